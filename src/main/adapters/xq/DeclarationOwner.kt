// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
package xq

/**
 * Gives package xq code a short name for kotlin-reflect's internal descriptor type.
 */
typealias DeclarationOwner = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
