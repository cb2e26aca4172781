// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
package mp

/**
 * Alias for the implementation class, not the descriptor interface it implements.
 */
typealias PackageProvider = kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
