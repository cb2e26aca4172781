// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.FqName
package iq

/**
 * Alias for kotlin-reflect's internal FqName, a dot-separated qualified name such as
 * kotlin.collections.List.
 */
typealias QualifiedName = kotlin.reflect.jvm.internal.impl.name.FqName

/** FqName.asString() */
fun QualifiedName.b(): String = asString()

/** FqName.isRoot() */
fun QualifiedName.d(): Boolean = isRoot
