// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
package descriptors

/**
 * Alias for kotlin-reflect's FunctionDescriptor, unchanged.
 */
typealias FunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
