// kotlin.reflect.KFunction
package ap

/**
 * Refers to Kotlin's KFunction with its return type left as a star.
 */
typealias u_2 = kotlin.reflect.KFunction<*>
