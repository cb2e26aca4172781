// kotlin.jvm.functions.Function4
package functions

/**
 * All four parameters are Any?, so a lambda with narrower parameter types won't fit.
 */
typealias ChatInvokable4 = (Any?, Any?, Any?, Any?) -> Any?
