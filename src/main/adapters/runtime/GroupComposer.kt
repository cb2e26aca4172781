// androidx.compose.runtime.Composer under an invented name, with invented member names as extensions
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias GroupComposer = Composer

/** startReplaceGroup(key) */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): endNode() or endReplaceGroup() */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** changed(Int) */
fun Composer.changedInt(value: Int): Boolean = changed(value)

/** currentCompositionLocalMap */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** shouldExecute(parametersChanged, flags), flags first */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
