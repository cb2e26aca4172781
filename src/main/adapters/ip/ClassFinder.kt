// kotlin-reflect kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
package ip

/**
 * Alias for kotlin-reflect's internal AbstractDeserializedPackageFragmentProvider, which serves
 * deserialized package fragments.
 */
typealias ClassFinder = kotlin.reflect.jvm.internal.impl.serialization.deserialization.AbstractDeserializedPackageFragmentProvider
