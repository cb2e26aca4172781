// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
package members

/**
 * Alias only; setter descriptors are the library's own objects, unwrapped.
 */
typealias PropertySetterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
