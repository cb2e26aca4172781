// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
package types

/**
 * kotlin-reflect's StarProjectionImpl, a star type argument, aliased as StarArgument.
 */
typealias StarArgument = kotlin.reflect.jvm.internal.impl.types.StarProjectionImpl
