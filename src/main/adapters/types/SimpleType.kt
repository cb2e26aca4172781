// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.SimpleType
package types

/**
 * kotlin-reflect's SimpleType class, kept under its own name in this package.
 */
typealias SimpleType = kotlin.reflect.jvm.internal.impl.types.SimpleType
