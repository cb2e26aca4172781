// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
package vp

/**
 * An alias for kotlin-reflect's JavaResolverComponents.
 */
typealias ResolverComponents = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
