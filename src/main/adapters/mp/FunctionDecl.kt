// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
package mp

/**
 * Alias only; simple function descriptors keep their identity across names.
 */
typealias FunctionDecl = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
