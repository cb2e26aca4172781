// androidx.compose.runtime.internal.ComposableLambda; ComposableBlock(content, tracked, key) builds a ComposableLambdaImpl
package composition

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Aliases ComposableLambda here and adds a constructor-style builder with its own argument order.
 */
typealias ComposableBlock = ComposableLambda

/**
 * key moves from first place in composableLambdaInstance to last place here, while tracked and
 * content keep their meaning.
 */
fun ComposableBlock(content: Any, tracked: Boolean, key: Int): ComposableLambda = composableLambdaInstance(key, tracked, content)
