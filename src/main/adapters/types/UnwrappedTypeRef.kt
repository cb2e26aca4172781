// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.UnwrappedType
package types

/**
 * Lets code in this package name kotlin-reflect's UnwrappedType by a local alias.
 */
typealias UnwrappedTypeRef = kotlin.reflect.jvm.internal.impl.types.UnwrappedType
