// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeConstructor
package types

/**
 * kotlin-reflect's TypeConstructor class, kept under its own name in this package.
 */
typealias TypeConstructor = kotlin.reflect.jvm.internal.impl.types.TypeConstructor
