// kotlin.jvm.functions.Function2
package app.functions

/**
 * Both arguments and the result are Any?, so they are checked only at run time.
 */
typealias ChatInvokable2 = (Any?, Any?) -> Any?
