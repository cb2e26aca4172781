// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
package mp

/**
 * Same concrete class, so instances are the library's own package views.
 */
typealias LazyPackage = kotlin.reflect.jvm.internal.impl.descriptors.impl.LazyPackageViewDescriptorImpl
