// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.error.ErrorType
package errors

/**
 * Alias only; values from ErrorTypes.create are ErrorType values and are usable as this type.
 */
typealias ErrorType = kotlin.reflect.jvm.internal.impl.types.error.ErrorType
