// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
package descriptors

/**
 * Alias for kotlin-reflect's DeclarationDescriptor, the common descriptor supertype.
 */
typealias DeclarationOwner = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
