// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder<kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor>
package descriptors

/**
 * Alias for the builder that copies a FunctionDescriptor with changed parts; its type argument is
 * fixed to FunctionDescriptor.
 */
typealias CopyBuilder = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor.CopyBuilder<kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor>
