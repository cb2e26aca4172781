// androidx.compose.runtime.Composer under an invented name, with invented member names as extensions
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

typealias ComposeState = Composer

/** shouldExecute(parametersChanged, flags), flags first as R8 left it */
fun Composer.shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** skipToGroupEnd() */
fun Composer.skipGroup() = skipToGroupEnd()

/** consume(local) */
fun <T> Composer.read(local: CompositionLocal<T>): T = consume(local)

/** ComposerImpl.end(isNode): endNode() or endReplaceGroup() */
fun Composer.endScope(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** changed(Object) */
fun Composer.changedObject(value: Any?): Boolean = changed(value)

/** changed(Long) */
fun Composer.changedLong(value: Long): Boolean = changed(value)

/** compositeKeyHashCode */
val Composer.keyHash: Long get() = compositeKeyHashCode

/** currentCompositionLocalMap */
fun Composer.localsSnapshot(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.beginNode() = startReusableNode()

/** inserting */
val Composer.isInserting: Boolean get() = inserting

/** useNode() */
fun Composer.reuseNode() = useNode()

/** startReplaceGroup(key) */
fun Composer.beginGroup(key: Int) = startReplaceGroup(key)

/** rememberedValue() */
fun Composer.remembered(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.remember(value: Any?) = updateRememberedValue(value)
