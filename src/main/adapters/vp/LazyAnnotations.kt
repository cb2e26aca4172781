// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
package vp

/**
 * An alias for kotlin-reflect's LazyJavaAnnotations.
 */
typealias LazyAnnotations = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
