// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
package members

/**
 * Alias, so receiver parameter descriptors pass between both names unconverted.
 */
typealias ReceiverParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
