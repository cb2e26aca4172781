// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
package fq

/**
 * Alias only; every metadata NameResolver is an f_2 with no conversion.
 */
typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
