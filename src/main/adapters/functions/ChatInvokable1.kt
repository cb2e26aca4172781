// kotlin.jvm.functions.Function1
package functions

/**
 * The parameter is contravariant, so a (String) -> Int lambda is not a ChatInvokable1.
 */
typealias ChatInvokable1 = (Any?) -> Any?
