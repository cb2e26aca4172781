// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.Name
package names

/**
 * Same class under another name; SimpleName.identifier returns instances of it.
 */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
