// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
package members

/**
 * Alias only; constructor descriptors pass between both names unchanged and uncopied.
 */
typealias ConstructorDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
