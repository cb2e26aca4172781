// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
package lookup

/**
 * kotlin-reflect's view of a package as seen from one module.
 */
typealias PackageViewDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
