// androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt.currentValueOf(node, local)
package app.node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf

/** node.currentValueOf(local) */
fun readLocal(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<*>): Any? = node.currentValueOf(local)
