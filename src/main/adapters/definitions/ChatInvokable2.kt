// kotlin.jvm.functions.Function2
package definitions

/**
 * Function type taking two nullable arguments; on the JVM it is Function2.
 */
typealias ChatInvokable2 = (Any?, Any?) -> Any?
