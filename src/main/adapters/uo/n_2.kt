// kotlin.jvm.functions.Function3
package uo

/**
 * A three-argument function type over Any?.
 */
typealias n_2 = (Any?, Any?, Any?) -> Any?
