// kotlin.jvm.functions.Function1
package app.functions

/**
 * Takes and returns Any?, so argument types go unchecked at compile time.
 */
typealias ChatInvokable1 = (Any?) -> Any?
