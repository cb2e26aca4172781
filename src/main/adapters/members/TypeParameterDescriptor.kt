// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
package members

/**
 * Alias only; type parameter descriptors keep their identity across both names.
 */
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
