// kotlin.jvm.functions.Function1
package app.ui.modifier

/**
 * Untyped one-argument function, so callers cast arguments and results themselves.
 */
typealias ChatInvokable1 = (Any?) -> Any?
