// kotlin-reflect: kotlin.reflect.jvm.internal.impl.name.ClassId
package names

/**
 * Alias only; class ids keep their equality and identity across names.
 */
typealias ClassId = kotlin.reflect.jvm.internal.impl.name.ClassId
