// kotlin-reflect kotlin.reflect.jvm.internal.KotlinReflectionInternalError (internal to kotlin-reflect)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

/**
 * Creates kotlin-reflect's internal error without throwing it; callers decide whether to throw.
 */
fun ReflectionError(message: String): Throwable = kotlin.reflect.jvm.internal.KotlinReflectionInternalError(message)
