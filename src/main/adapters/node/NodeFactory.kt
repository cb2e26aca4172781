// kotlin.jvm.functions.Function0: ComposeUiNode.Companion.Constructor
package node

/**
 * Alias of a no-argument function type returning any value.
 */
typealias NodeFactory = Function0<Any?>
