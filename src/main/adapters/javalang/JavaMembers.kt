// java.lang members that Kotlin maps away: Number.floatValue() (Kotlin's toFloat()) and String.concat (Kotlin's plus),
// as the decompiled Kotlin callers still name them
@file:JvmName("JavaMembers")
package javalang

/** java.lang.Number.floatValue() */
fun Number.floatValue(): Float = toFloat()

/** java.lang.String.concat(str) */
fun String.concat(str: String): String = this + str
