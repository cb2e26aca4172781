// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
package errors

/**
 * Alias only; kotlin-reflect's error function descriptor passes through unchanged.
 */
typealias ErrorFunction = kotlin.reflect.jvm.internal.impl.types.error.ErrorFunctionDescriptor
