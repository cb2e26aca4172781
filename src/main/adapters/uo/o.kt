// kotlin.jvm.functions.Function4 (ChatItemLambda and ComposableRoute implement it with a four-argument
// invoke; the camera set-up passes it its four connection values)
package uo

typealias o = (Any?, Any?, Any?, Any?) -> Any?
