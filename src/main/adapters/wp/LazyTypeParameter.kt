// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
package wp

/**
 * An alias for kotlin-reflect's LazyJavaTypeParameterDescriptor.
 */
typealias LazyTypeParameter = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaTypeParameterDescriptor
