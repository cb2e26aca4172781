// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinType
package types

/**
 * kotlin-reflect's KotlinType, the base type node, aliased as TypeNode.
 */
typealias TypeNode = kotlin.reflect.jvm.internal.impl.types.KotlinType
