// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
package members

/**
 * Same interface under another name; getter descriptors are used unchanged.
 */
typealias PropertyGetterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
