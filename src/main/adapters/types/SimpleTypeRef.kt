// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.SimpleType
package types

/**
 * Second name for kotlin-reflect's SimpleType; it resolves to the same class as SimpleType.
 */
typealias SimpleTypeRef = kotlin.reflect.jvm.internal.impl.types.SimpleType
