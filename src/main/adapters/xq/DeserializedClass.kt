// kotlin-reflect kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
package xq

/**
 * Only an alias; every behaviour of these class descriptors comes from kotlin-reflect itself.
 */
typealias DeserializedClass = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
