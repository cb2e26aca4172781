// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
package mp

/**
 * Another name; class constructor descriptors need no casts between names.
 */
typealias h_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
