// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
package mp

/**
 * Same interface, so value parameters and properties both fit here.
 */
typealias r0_2 = kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
