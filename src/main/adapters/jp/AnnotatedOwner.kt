// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
package jp

/**
 * Base descriptor for declarations in kotlin-reflect's model, such as classes or functions.
 */
typealias AnnotatedOwner = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
