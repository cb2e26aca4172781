// kotlin.jvm.functions.Function2
package app.ui.modifier

/**
 * Untyped two-argument function, so callers cast arguments and results themselves.
 */
typealias ChatInvokable2 = (Any?, Any?) -> Any?
