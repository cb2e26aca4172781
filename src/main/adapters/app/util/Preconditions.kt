// androidx.compose.foundation.internal.InlineClassHelperKt (Kotlin-internal throw helpers): throwPreconditionFailed =
// throwIllegalStateException (checkPrecondition), throwIndexOutOfBounds, throwIllegalArgument (requirePrecondition)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.util

object Preconditions {
    /**
     * Throws IllegalStateException with message, as checkPrecondition does when it fails, and
     * JvmStatic lets Java call it.
     */
    @JvmStatic
    fun throwPreconditionFailed(message: String) = androidx.compose.foundation.internal.throwIllegalStateException(message)

    /**
     * Throws IndexOutOfBoundsException that carries the given message.
     */
    @JvmStatic
    fun throwIndexOutOfBounds(message: String) = androidx.compose.foundation.internal.throwIndexOutOfBoundsException(message)

    /**
     * Throws IllegalArgumentException with message, as requirePrecondition does when it fails.
     */
    @JvmStatic
    fun throwIllegalArgument(message: String) = androidx.compose.foundation.internal.throwIllegalArgumentException(message)
}
