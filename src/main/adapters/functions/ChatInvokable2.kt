// kotlin.jvm.functions.Function2
package functions

/**
 * Both parameters accept Any?, so lambdas typed with narrower parameters don't fit here.
 */
typealias ChatInvokable2 = (Any?, Any?) -> Any?
