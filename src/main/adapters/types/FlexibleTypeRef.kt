// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.FlexibleType
package types

/**
 * Second name for kotlin-reflect's FlexibleType; it resolves to the same class as FlexibleType.
 */
typealias FlexibleTypeRef = kotlin.reflect.jvm.internal.impl.types.FlexibleType
