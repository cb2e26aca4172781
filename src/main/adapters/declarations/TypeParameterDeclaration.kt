// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
package declarations

/**
 * Alias for kotlin-reflect's TypeParameterDescriptor; the same type ParameterDescriptor names.
 */
typealias TypeParameterDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
