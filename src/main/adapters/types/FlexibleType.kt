// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.FlexibleType
package types

/**
 * kotlin-reflect's FlexibleType class, which has a lower and an upper bound, kept under its own
 * name here.
 */
typealias FlexibleType = kotlin.reflect.jvm.internal.impl.types.FlexibleType
