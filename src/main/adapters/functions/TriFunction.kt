// kotlin.jvm.functions.Function3
package functions

/**
 * Any return type fits the Any? result, so Unit-returning lambdas qualify too.
 */
typealias TriFunction = (Any?, Any?, Any?) -> Any?
