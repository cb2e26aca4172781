@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package ui.chat
import timber.log.a

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Animatable
import g1.c
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import ui.actions.ActionLambda
import ui.ally.AllyComposables
import ui.ally.AllyScreenModel
import ui.common.ContentLambda
import ui.common.Modifiers
import ui.menu.MenuComposables
import ui.menu.MenuItemAction
import ui.pointer.pointerInput
import ui.select.SelectAllyAction
import ui.shared.SharedViewModel
import ui.state.StateAction
import ui.theme.AllyTypography
import t2.g
import t2.h
import t2.f
import t2.q
import t2.s
import t2.m
import p2.q
import p2.i1_2
import p2.q6_2
import p2.b4_2
import p2.p_2
import p2.l0_2
import p2.k0_2
import w4.a
import l1.a
import w4.b

/*
 * The library kinds (0, 4 and 6) of ui.chat.ComposeLambda, kept out of the build: kind 0 is
 * Compose ui-text's typeface span for a paragraph (AndroidParagraphIntrinsics' font-family resolver
 * and its typeface dirty tracker), kind 4 foundation's animated selection magnifier, kind 6 a
 * foundation pointer-input modifier (a remembered scope and state, a keyed effect and pointerInput).
 * Their libraries run their own copies; a5.*, l2.*, a7.c_2, v9.r_2 and x1.n1_2 are library-internal.
 * The app's kinds stand in ComposeLambda.kt.
 */
// An ad-hoc lambda compiles to a nested classes. We give classes an unique id.
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    private val kind: Int,
    private val arg1: Any?,
    private val arg2: Any?
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments depend on kind. In the composable kinds, p1 is the Composer and p2 the changed
     * bitmask. Kind 0 takes a span style and a start/end range. Kind 5 takes a conversation id, a
     * mode and a message list.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val spannable = arg1 as Spannable
                val holder = arg2 as a5.c_2
                val spanStyle = p0 as SpanStyle
                val start = p1 as Int
                val end = p2 as Int
                val intrinsics = holder.b as a5.d_2
                // A missing weight, style or synthesis falls back to Normal, Normal and All.
                val result = (intrinsics.e as w4.j_2).b(
                    spanStyle.fontFamily,
                    spanStyle.fontWeight ?: FontWeight.Normal,
                    spanStyle.fontStyle ?: FontStyle.Normal,
                    spanStyle.fontSynthesis ?: FontSynthesis.All
                )
                val typeface = if (result !is w4.e0_2) {
                    // Keep track of non-immutable results so they can be checked for changes later.
                    val tracker = a5.m_2(result, intrinsics.w0)
                    intrinsics.w0 = tracker
                    tracker.d as Typeface
                } else {
                    result.a as Typeface
                }
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not pick up the typeface.
                spannable.setSpan(v4.b_2(typeface, 1), start, end, 33)
                Unit
            }
            4 -> {
                val magnifierCenter = arg1 as () -> Offset
                val platformMagnifier = arg2 as (() -> Offset) -> Modifier
                val composer = p1 as Composer
                // rememberedValue reads slots in call order inside this group. Reordering these
                // remember blocks would hand each one another block's cached value.
                composer.startReplaceGroup(759876635)
                var targetValue = composer.rememberedValue()
                if (targetValue === Composer.Empty) {
                    targetValue = derivedStateOf(magnifierCenter)
                    composer.updateRememberedValue(targetValue)
                }
                val target = targetValue as State<Offset>
                var animatableValue = composer.rememberedValue()
                if (animatableValue === Composer.Empty) {
                    // The animation starts from the first derived center. Later centers reach it
                    // only through the effect built below.
                    animatableValue = Animatable(target.value, l2.x0_2.b, l2.x0_2.c)
                    composer.updateRememberedValue(animatableValue)
                }
                val animatable = animatableValue as Animatable<Offset, *>
                val animatableChanged = composer.changedInstance(animatable)
                var effect = composer.rememberedValue()
                // The effect is rebuilt only when the animatable instance changes. It captures
                // target, which is remembered once.
                if (animatableChanged || effect === Composer.Empty) {
                    effect = a7.c_2(target, animatable, null, 24)
                    composer.updateRememberedValue(effect)
                }
                t2.s_2.f(Unit, composer, effect as suspend CoroutineScope.() -> Unit)
                val animationState = animatable.c
                val stateChanged = composer.changed(animationState)
                var animatedCenter = composer.rememberedValue()
                // The animated-center lambda is rebuilt when the animation state object changes.
                if (stateChanged || animatedCenter === Composer.Empty) {
                    animatedCenter = l2.w0_2(animationState, 0)
                    composer.updateRememberedValue(animatedCenter)
                }
                val modifier = platformMagnifier(animatedCenter as () -> Offset)
                composer.endReplaceGroup()
                modifier
            }
            6 -> {
                val onEvent = arg1 as (Any?) -> Unit
                val key = arg2 as o1.k
                val composer = p1 as Composer
                composer.startReplaceGroup(-102778667)
                var scopeValue = composer.rememberedValue()
                if (scopeValue === Composer.Empty) {
                    scopeValue = t2.s_2.m(composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var stateValue = composer.rememberedValue()
                if (stateValue === Composer.Empty) {
                    stateValue = mutableStateOf<Any?>(null)
                    composer.updateRememberedValue(stateValue)
                }
                val state = stateValue as MutableState<Any?>
                val currentOnEvent = t2.s_2.y(onEvent, composer)
                val keyChanged = composer.changed(key)
                var disposable = composer.rememberedValue()
                // The value passed to t2.s_2.d is rebuilt whenever key changes.
                if (keyChanged || disposable === Composer.Empty) {
                    disposable = v9.r_2(6, state, key)
                    composer.updateRememberedValue(disposable)
                }
                t2.s_2.d(key, disposable as (Any?) -> Any?, composer)
                // The handler is rebuilt when the scope, the key or the current callback changes.
                val handlerChanged = composer.changedInstance(scope) or composer.changed(key) or
                        composer.changed(currentOnEvent)
                var handler = composer.rememberedValue()
                if (handlerChanged || handler === Composer.Empty) {
                    handler = x1.n1_2(scope, state, key, currentOnEvent)
                    composer.updateRememberedValue(handler)
                }
                // pointerInput is keyed on key, so the input handler restarts when key changes.
                val modifier = Modifier.pointerInput(key, handler as PointerInputEventHandler)
                composer.endReplaceGroup()
                modifier
            }
            else -> Unit
        }
    }
}
