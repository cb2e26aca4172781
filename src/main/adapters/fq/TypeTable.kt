// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
package fq

/**
 * Alias only; kotlin-reflect's metadata TypeTable passes through as TypeTable unchanged.
 */
typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
