// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
package members

/**
 * Same type as the reflection descriptor, so no casts are needed between names.
 */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
