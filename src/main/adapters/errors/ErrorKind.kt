// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
package errors

/**
 * Alias only, so ErrorTypes.create accepts any ErrorKind value directly.
 */
typealias ErrorKind = kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
