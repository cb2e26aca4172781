// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
package declarations

/**
 * Alias for kotlin-reflect's ClassDescriptor, an internal kotlin-reflect type.
 */
typealias ClassDeclaration = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
