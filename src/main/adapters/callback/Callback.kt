// kotlin.jvm.functions.Function1
package callback

/**
 * Untyped one-argument function, so callers cast arguments and results themselves.
 */
typealias Callback = (Any?) -> Any?
