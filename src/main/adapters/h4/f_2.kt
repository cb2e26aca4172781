// kotlin.jvm.functions.Function0: ComposeUiNode.Companion.Constructor (h4.g_2.b)
package h4

typealias f_2 = Function0<Any?>
