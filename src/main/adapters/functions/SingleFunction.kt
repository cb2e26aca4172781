// kotlin.jvm.functions.Function1
package functions

/**
 * This is the same type as ChatInvokable1, so the two names are interchangeable.
 */
typealias SingleFunction = (Any?) -> Any?
