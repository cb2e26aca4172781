// kotlin.jvm.functions.Function4
package app.functions

/**
 * All four arguments and the result are Any?, which leaves them without compile-time checks.
 */
typealias ChatInvokable4 = (Any?, Any?, Any?, Any?) -> Any?
