// kotlin.Lazy
package fo

/**
 * Lazy's type parameter is covariant, so any Lazy value fits here.
 */
typealias LazyValue = kotlin.Lazy<Any?>
