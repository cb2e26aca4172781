// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
package factory

/**
 * Alias only; lazy Java resolver contexts pass through as ResolveContext unchanged.
 */
typealias ResolveContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
