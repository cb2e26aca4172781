// kotlin.jvm.functions.Function1
package uo

/**
 * A one-argument function type over Any?.
 */
typealias Function1 = (Any?) -> Any?
