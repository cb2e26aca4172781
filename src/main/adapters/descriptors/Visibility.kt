// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
package descriptors

/**
 * Alias for kotlin-reflect's DescriptorVisibility, unchanged.
 */
typealias Visibility = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
