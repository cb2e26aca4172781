// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
package members

/**
 * Pure alias; property descriptors need no conversion when crossing names.
 */
typealias PropertyDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
