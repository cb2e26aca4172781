// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags (M = IS_UNSIGNED; a boolean field's e(flags) = get(flags))
package fq

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags

object e_2 {
    @JvmField
    val M: Flags.BooleanFlagField = Flags.IS_UNSIGNED
}

fun Flags.BooleanFlagField.e(flags: Int): Boolean = get(flags)
