// kotlin.reflect.KProperty
package ap

/**
 * Refers to Kotlin's KProperty with its value type left as a star.
 */
typealias x_2 = kotlin.reflect.KProperty<*>
