// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
package members

/**
 * Another name for one interface; no adapter class sits in between.
 */
typealias TypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
