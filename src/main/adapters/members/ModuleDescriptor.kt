// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
package members

/**
 * Another name for one interface; module descriptors flow both ways freely.
 */
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
