// androidx.compose.runtime.Composer under an invented name; end(isNode) and shouldExecute(flags, changed) as R8 left them
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package composition

import androidx.compose.runtime.Composer

typealias ComposeContext = Composer

/** ComposerImpl.end(isNode): endNode() or endReplaceGroup() */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** shouldExecute(parametersChanged, flags), flags first */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
