// kotlin.jvm.functions.Function2: a ComposeUiNode.Companion setter
package node

typealias NodeSetter = Function2<Any?, Any?, Unit>
