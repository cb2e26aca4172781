// androidx.compose.runtime.Composer, with the obfuscated members of ComposerImpl as extensions.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package t2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

typealias q_2 = Composer

/** rememberedValue() */
fun Composer.M(): Any? = rememberedValue()

/** updateRememberedValue(value) */
fun Composer.i0(value: Any?) = updateRememberedValue(value)

/** changedInstance(value) */
fun Composer.i(value: Any?): Boolean = changedInstance(value)

/** changed(Object) */
fun Composer.g(value: Any?): Boolean = changed(value)

/** changed(Boolean) */
fun Composer.h(value: Boolean): Boolean = changed(value)

/** changed(Int) */
fun Composer.e(value: Int): Boolean = changed(value)

/** changed(Long) */
fun Composer.f(value: Long): Boolean = changed(value)

/** skipToGroupEnd() */
fun Composer.S() = skipToGroupEnd()

/** shouldExecute(parametersChanged, flags): R8 put the flags first. */
fun Composer.P(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** ComposerImpl.end(isNode): endNode() when true, endReplaceGroup() (endGroup) when false. */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** startReplaceGroup(key) */
fun Composer.X(key: Int) = startReplaceGroup(key)

/** startRestartGroup(key) */
fun Composer.Z(key: Int): Composer = startRestartGroup(key)

/** endRestartGroup() */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

/** consume(key) */
fun <T> Composer.k(key: CompositionLocal<T>): T = consume(key)

/** currentCompositionLocalMap */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode() */
fun Composer.b0() = startReusableNode()

/** createNode(factory) */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** useNode() */
fun Composer.l0() = useNode()

/** startDefaults() */
fun Composer.U() = startDefaults()

/** endDefaults() */
fun Composer.r() = endDefaults()

/** defaultsInvalid */
fun Composer.z(): Boolean = defaultsInvalid

/** inserting */
val Composer.S: Boolean get() = inserting

/** compositeKeyHashCode (a Long since Compose 1.9) */
val Composer.T: Long get() = compositeKeyHashCode
