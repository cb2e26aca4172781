// kotlin-reflect kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
package vq

/**
 * An alias for kotlin-reflect's ClassDeserializer.
 */
typealias ClassDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
