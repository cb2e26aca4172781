// kotlin.jvm.functions.Function2: the ComposeUiNode.Companion setters (h4.g_2.d/e/f/g)
package h4

typealias e_2 = Function2<Any?, Any?, Unit>
