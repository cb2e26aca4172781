// kotlin.jvm.functions.Function1
package uo

/**
 * A one-argument function type over Any?.
 */
typealias j_2 = (Any?) -> Any?
