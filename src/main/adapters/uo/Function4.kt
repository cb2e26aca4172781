// kotlin.jvm.functions.Function4
package uo

/**
 * A four-argument function type over Any?.
 */
typealias Function4 = (Any?, Any?, Any?, Any?) -> Any?
