// kotlin.jvm.functions.Function2
package callback

/**
 * Untyped two-argument function, so callers cast arguments and results themselves.
 */
typealias ChatInvokable2 = (Any?, Any?) -> Any?
