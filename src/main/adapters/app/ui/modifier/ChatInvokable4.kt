// kotlin.jvm.functions.Function4
package app.ui.modifier

/**
 * Untyped four-argument function, so callers cast arguments and results themselves.
 */
typealias ChatInvokable4 = (Any?, Any?, Any?, Any?) -> Any?
