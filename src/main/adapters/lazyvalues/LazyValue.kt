// kotlin.Lazy
package lazyvalues

/**
 * Fixes the lazy's type argument to Any?, so users write no type argument.
 */
typealias LazyValue = kotlin.Lazy<Any?>
