// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
package types

/**
 * kotlin-reflect's DefinitelyNotNullType class, reachable here under the name BoundType.
 */
typealias BoundType = kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
