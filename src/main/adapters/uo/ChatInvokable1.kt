// kotlin.jvm.functions.Function1
package uo

/**
 * A one-argument function type over Any?.
 */
typealias ChatInvokable1 = (Any?) -> Any?
