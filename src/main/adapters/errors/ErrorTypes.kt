// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils (createErrorType)
package errors

import kotlin.reflect.jvm.internal.impl.types.error.ErrorType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object ErrorTypes {
    /**
     * The spread hands each string to createErrorType in the caller's order; a call with no
     * strings passes none.
     */
    @JvmStatic
    fun create(kind: ErrorTypeKind, vararg formatParams: String): ErrorType = ErrorUtils.createErrorType(kind, *formatParams)
}
