// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
package members

/**
 * Alias, so any package fragment descriptor satisfies this name directly.
 */
typealias PackageFragmentDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
