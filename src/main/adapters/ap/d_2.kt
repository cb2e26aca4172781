// kotlin.reflect.KClass
package ap

/**
 * Generic alias for Kotlin's KClass that keeps its type parameter.
 */
typealias d_2<T> = kotlin.reflect.KClass<T>
