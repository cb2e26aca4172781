// kotlin.jvm.functions.Function2
package uo

/**
 * A two-argument function type over Any?.
 */
typealias Function2 = (Any?, Any?) -> Any?
