// kotlin.jvm.functions.Function4
package uo

typealias r_2 = (Any?, Any?, Any?, Any?) -> Any?
