/*
 * Builds a voice input screen from calls on a composer object: a drawn circle that rotates and
 * pulses, a microphone control that is either a tap toggle or a hold-to-talk area, a status pill
 * for a SolosConnectionState, and a screen entry that sets up permissions and connection effects
 * before handing off. Each function packs its parameters into 3-bit groups of dirty ints and uses
 * them to decide whether its body runs. Values read back from the composer are reused unless they
 * equal the sentinel t2.m_2.a or a related group is flagged. VoiceInputScreen passes remembered
 * colors and states to VoiceInputContent, which builds the scaffold, and VoiceInputButton chooses
 * between ActionButton and the hold area.
 */
package app.ask.ui

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import platform.AndroidCompositionLocals_androidKt
import t2.d
import com.cysarex.assistant.R
import com.cysarex.assistant.tools.BitmapModel
import app.preferences.LabelSemanticsLambda
import app.dispatch3.s0_2
import app.solos.SolosConnected
import app.solos.SolosConnecting
import app.solos.SolosConnectionState
import app.solos.SolosDisconnected
import app.solos.StateEffect
import g1.f0_2
import g1.h0_2
import g1.q0
import app.dispatch4.l1_2
import app.selvoro.CallConnectionEffect
import app.selvoro.ChatSetupAction as ContextSemanticsLambda
import app.selvoro.ChatScreenContent as SharedLambda
import app.audio.ScanReason as CaptureTrigger
import app.audio.OnceValue as SingleEvent
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState
import p2.a
import p2.d
import app.ask.ui.ButtonContentLambda as ActionButtonContent
import app.ask.ui.ClickAction as MicToggleClick
import app.ask.ui.ToggleSuspendAction as WalkieTalkieModeEffect
import app.ask.ui.VoiceInputAnimatedContent as VoiceInputScreenContent
import app.camera3.DispatchLambda as SemanticsLambda
import nr.c0_2
import p2.b4_2
import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import p2.w3_2
import q1.d1_2
import q1.e1_2
import s4.o0_2
import t2.c1_2
import t2.k1_2
import t2.o1_2
import t2.q2_2
import t2.r2_2
import t2.w0_2
import app.util4.CallConnectionState
import ui.components.Scaffolds
import app.theme.AppTypography
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.e
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X
import t2.Z
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import o3.d
import o3.a
import p2.b
import p2.c
import p2.n
import p2.u
import h3.t0

/**
 * Both top-level values are created once, when the file's class is initialized. Each wraps a
 * SharedLambda built with a different integer (11 and 12) and the same false flag.
 */
val listeningPulseLambda: b3.f_2 = b3.f_2(SharedLambda(11), false, 183712659)

val voiceInputLambda: b3.f_2 = b3.f_2(SharedLambda(12), false, 638714006)

fun ListeningPulse(isActive: Boolean, color: Long, composer: t2.q_2, changed: Int) {
    composer.Z(2142504164)
    // isActive goes into the lowest group as 4 when composer.h returns true, otherwise 2. color
    // goes into the next group as 32 or 16. Bit 0 and any other bits come from changed.
    val dirty = (if (composer.h(isActive)) 4 else 2) or changed or (if (composer.f(color)) 32 else 16)
    // The second argument is false only when bit 0 is clear and the groups hold their low codes.
    // For example, with changed 0 and both checks false, dirty is 2 or 16 = 18, dirty and 0x13 is
    // 18, and the else branch calls composer.S() instead of drawing.
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        val transition: h0_2 = g1.d_2.o(1, composer)
        val linearEasing: f8.i_2 = g1.x_2.c
        // rotation climbs from 0 to 6.2831855f with the linear easing. Because of q0.Restart, each
        // cycle jumps back to 0 instead of running in reverse.
        val rotation: f0_2 = g1.d_2.f(
            transition, 0.0f, 6.2831855f,
            g1.d_2.n(g1.d_2.q(1000, 2, linearEasing), q0.Restart, 4), composer, 4152, 8,
        )
        // radius moves between 5 and targetRadius, and q0.Reverse makes it swing back and forth.
        // When isActive is false both ends are 5.0f, so the value stays at 5; when true it swings
        // between 5 and 140.
        val targetRadius = if (isActive) 140.0f else 5.0f
        val radius: f0_2 = g1.d_2.f(
            transition, 5.0f, targetRadius,
            g1.d_2.n(g1.d_2.q(300, 2, g1.x_2.a), q0.Reverse, 4), composer, 4152, 8,
        )
        // scale is not driven by the shared transition. It moves toward 50 while active and toward
        // 100 while inactive, using a 500 step with the same linear easing.
        val scale: q2_2 = g1.e_2.b(if (isActive) 50.0f else 100.0f, g1.d_2.q(500, 2, linearEasing), composer, 0, 28)
        val modifier: h3.r_2 = androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.a, 100f)
        // The draw block captures color and all three animated values. It is rebuilt when
        // composer.g flags scale, rotation or radius, or when the color group equals 32
        // (composer.f returned true). Otherwise the stored block is handed back unchanged.
        val invalid = composer.g(scale) or composer.g(rotation) or composer.g(radius) or ((dirty and 0x70) == 32)
        var onDraw = composer.M()
        if (invalid || onDraw === t2.m_2.a) {
            val drawBlock = ListeningPulseDraw(color, scale, rotation, radius)
            composer.i0(drawBlock)
            onDraw = drawBlock
        }
        i1.p_2.b(modifier, onDraw as uo.j_2, composer, 6)
    } else {
        composer.S()
    }
    // Both branches end here. When s() yields a scope, it stores a ListeningPulseRecompose holding
    // isActive, color and the original changed rather than dirty.
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = ListeningPulseRecompose(changed, color, isActive)
    }
}

fun VoiceInputButton(
    walkieTalkieMode: Boolean,
    isConnected: Boolean,
    isMicEnabled: Boolean,
    updateMicStatus: uo.j_2,
    color: Long,
    colorScheme: k0_2,
    context: Context,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(-582504299)
    // There are seven groups: walkieTalkieMode 4/2, isConnected 32/16, isMicEnabled 256/128,
    // updateMicStatus 2048/1024, color 16384/8192, colorScheme 131072/65536 and context
    // 1048576/524288. Each check runs even when changed already carries bits for that group.
    val dirty = changed or (if (composer.h(walkieTalkieMode)) 4 else 2) or (if (composer.h(isConnected)) 32 else 16) or
        (if (composer.h(isMicEnabled)) 256 else 128) or (if (composer.i(updateMicStatus)) 2048 else 1024) or
        (if (composer.f(color)) 16384 else 8192) or (if (composer.g(colorScheme)) 131072 else 65536) or
        (if (composer.i(context)) 1048576 else 524288)
    // 0x92493 selects bit 0 plus the low-code bit of each of the seven groups. 599186 equals
    // 0x92492, the pattern where every group holds its low code (2, 16, 128 and so on) and bit 0
    // is clear. Any high code clears its marker bit, so the body runs.
    if (composer.P(dirty and 1, (0x92493 and dirty) != 599186)) {
        val hapticFeedback = composer.k(l1_2.l) as w3.a_2
        // The scope is made once by t2.s_2.m and then reused. It reaches only the hold-to-talk
        // pointer handler.
        var scopeSlot = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (scopeSlot === empty) {
            scopeSlot = t2.s_2.m(composer)
            composer.i0(scopeSlot)
        }
        val scope = scopeSlot as c0_2
        val fillMaxWidth: Modifier = androidx.compose.foundation.layout.b_2.a
        val padding = 16f
        val columnModifier: h3.r_2 = q1.c_2.s(fillMaxWidth, 0.0f, padding, 1)
        val columnPolicy: e1_2 = d1_2.a(q1.h_2.f, h3.c_2.w0, composer, 6)
        val keyHash = composer.T.hashCode()
        val localMap: k1_2 = composer.m()
        val materialized: h3.r_2 = h3.a_2.c(columnModifier, composer)
        val constructor: h4.f_2 = h4.g_2.b
        // Node sequence: b0, then l(constructor) when composer.S is true or l0 otherwise, then the
        // measure policy, local map, key hash, modifier defaults and materialized modifier, in
        // that order. The box and inner column below repeat it, with l1.h_2.n covering the key
        // hash and defaults pair. Each b0 is paired with a later q(true).
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        val setMeasurePolicy: h4.e_2 = h4.g_2.f
        t2.s_2.A(columnPolicy, composer, setMeasurePolicy)
        val setLocalMap: h4.e_2 = h4.g_2.e
        t2.s_2.A(localMap, composer, setLocalMap)
        val setKeyHash: h4.e_2 = h4.g_2.g
        t2.s_2.s(composer, keyHash, setKeyHash)
        val setModifierDefaults: h4.d_2 = h4.g_2.h
        t2.s_2.w(composer, setModifierDefaults)
        val setModifier: h4.e_2 = h4.g_2.d
        t2.s_2.A(materialized, composer, setModifier)
        val connectedChanged = dirty and 0x70
        val micCallbackChanged = dirty and 0x1c00
        // The mode effect is rebuilt when isConnected (0x70 == 32), updateMicStatus (0x1c00 ==
        // 2048) or walkieTalkieMode (0xe == 4) has its high code. t2.s_2.e receives isConnected
        // and walkieTalkieMode next to the block, and this runs before the branch, so it applies
        // in both modes.
        val effectInvalid = (connectedChanged == 32) or (micCallbackChanged == 2048) or ((dirty and 0xe) == 4)
        var effect = composer.M()
        if (effectInvalid || effect === empty) {
            effect = WalkieTalkieModeEffect(isConnected, updateMicStatus, walkieTalkieMode, null)
            composer.i0(effect)
        }
        val effectBlock = effect as uo.m_2
        val shiftedDirty = dirty shl 3
        t2.s_2.e(isConnected, walkieTalkieMode, effectBlock, composer)
        if (!walkieTalkieMode) {
            // Tap button that toggles the microphone
            composer.X(-1551226645)
            // Label and icon change together. isMicEnabled true gives the mute text with the
            // outline mic icon; false gives the unmute text with the mic-off icon.
            val label = if (isMicEnabled) {
                fe.w_2.l(composer, 227056217, R.string.button_tap_mute, composer, false)
            } else {
                fe.w_2.l(composer, 227058203, R.string.button_tap_unmute, composer, false)
            }
            val iconRes = if (isMicEnabled) R.drawable.ic_mic_outline else R.drawable.ic_mic_off
            // The click object captures isConnected, updateMicStatus, isMicEnabled and
            // hapticFeedback. It is rebuilt when any of the first three groups has its high code
            // (isMicEnabled is 0x380 == 256) or when composer.i flags the haptic object.
            val clickInvalid = (micCallbackChanged == 2048) or (connectedChanged == 32) or
                ((dirty and 0x380) == 256) or composer.i(hapticFeedback)
            var onClick = composer.M()
            if (clickInvalid || onClick === empty) {
                onClick = MicToggleClick(isConnected, updateMicStatus, isMicEnabled, hapticFeedback, 0)
                composer.i0(onClick)
            }
            // The mask moves groups into ActionButton's layout: color 0xe000 shr 6 becomes 0x380,
            // isMicEnabled 0x380 shl 3 becomes 0x1c00, and isConnected 0x70 shl 12 becomes
            // 0x70000. The text, icon and onClick groups stay zero, so ActionButton checks those
            // itself.
            @Suppress("UNCHECKED_CAST")
            ActionButton(
                label, iconRes, color, isMicEnabled, isConnected, null, onClick as () -> Unit, composer,
                ((dirty shr 6) and 0x380) or (shiftedDirty and 0x1c00) or ((dirty shl 12) and 0x70000),
            )
            composer.q(false)
        } else {
            // Hold-to-talk button
            composer.X(-1550311184)
            // The hold color state comes from t2.s_2.o over HoldButtonColorCalculation. It is
            // rebuilt only when the isConnected or isMicEnabled group is high. colorScheme is
            // captured at build time, so a new scheme alone leaves the old state in place.
            val colorInvalid = (connectedChanged == 32) or ((dirty and 0x380) == 256)
            var colorSlot = composer.M()
            if (colorInvalid || colorSlot === empty) {
                colorSlot = t2.s_2.o(HoldButtonColorCalculation(isMicEnabled, isConnected, colorScheme))
                composer.i0(colorSlot)
            }
            val buttonColor = colorSlot as q2_2
            val center: h3.j_2 = h3.c_2.e
            val modifierCompanion: h3.r_2 = h3.o.a
            val buttonModifier: h3.r_2 = androidx.compose.foundation.layout.b_2.b(
                q1.c_2.q(modifierCompanion, padding).t0(fillMaxWidth), 0.0f, 80f, 1,
            )
            val contextChanged = composer.i(context)
            var semanticsSlot = composer.M()
            // The semantics lambda captures context. It is rebuilt only when composer.i flags that
            // context, and p4.q_2.b receives it with a false flag.
            if (contextChanged || semanticsSlot === empty) {
                semanticsSlot = ContextSemanticsLambda(context, 1)
                composer.i0(semanticsSlot)
            }
            val semanticsModifier: h3.r_2 = p4.q_2.b(buttonModifier, false, semanticsSlot as uo.j_2)
            // The pointer handler captures isConnected, hapticFeedback, updateMicStatus and scope.
            // It is rebuilt when updateMicStatus or isConnected has its high code, or when
            // composer.i flags the haptic object or the scope. b4.h0_2.b also receives isConnected
            // directly next to the handler.
            val pointerInvalid = (micCallbackChanged == 2048) or ((connectedChanged == 32) or composer.i(hapticFeedback)) or
                composer.i(scope)
            var handler = composer.M()
            if (pointerInvalid || handler === empty) {
                handler = HoldToTalkPointerHandler(isConnected, hapticFeedback, updateMicStatus, scope)
                composer.i0(handler)
            }
            // The box background is the a field of the current color state value, drawn with the
            // shape w1.e_2.a(50). The box content is centered through q1.n_2.d with h3.c_2.e.
            val boxModifier: h3.r_2 = i1.p_2.f(
                b4.h0_2.b(semanticsModifier, isConnected, handler as PointerInputEventHandler),
                (buttonColor.value as o3.t_2).a,
                w1.e_2.a(50),
            )
            val boxPolicy: s0_2 = q1.n_2.d(center, false)
            val boxKeyHash = composer.T.hashCode()
            val boxLocalMap: k1_2 = composer.m()
            val boxMaterialized: h3.r_2 = h3.a_2.c(boxModifier, composer)
            composer.b0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.l0()
            }
            t2.s_2.A(boxPolicy, composer, setMeasurePolicy)
            t2.s_2.A(boxLocalMap, composer, setLocalMap)
            l1.h_2.n(boxKeyHash, composer, setKeyHash, composer, setModifierDefaults)
            t2.s_2.A(boxMaterialized, composer, setModifier)
            // While disconnected, the box holds only w3_2.a in a 32-unit square, using the
            // scheme's b color and width 3. Once connected, the box holds a column with the
            // pointing icon and the hold label instead.
            if (!isConnected) {
                composer.X(-19675815)
                w3_2.a(
                    androidx.compose.foundation.layout.b_2.h(modifierCompanion, 32f), (composer.k(l0_2.a) as k0_2).b,
                    3f, 0L, 0, 0.0f, composer, 390, 56,
                )
                composer.q(false)
            } else {
                composer.X(-19394955)
                val centerHorizontally: h3.i_2 = h3.c_2.x0
                val innerPolicy: e1_2 = d1_2.a(q1.h_2.a, centerHorizontally, composer, 48)
                val innerKeyHash = composer.T.hashCode()
                val innerLocalMap: k1_2 = composer.m()
                val innerMaterialized: h3.r_2 = h3.a_2.c(modifierCompanion, composer)
                composer.b0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.l0()
                }
                t2.s_2.A(innerPolicy, composer, setMeasurePolicy)
                t2.s_2.A(innerLocalMap, composer, setLocalMap)
                l1.h_2.n(innerKeyHash, composer, setKeyHash, composer, setModifierDefaults)
                t2.s_2.A(innerMaterialized, composer, setModifier)
                val iconModifier: h3.r_2 = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 40f)
                val localColorScheme: r2_2 = l0_2.a
                val iconTint = (composer.k(localColorScheme) as k0_2).b
                i1_2.a(
                    od.e_2.G(R.drawable.ic_finger_pointing_up, 0, composer), null, iconModifier, iconTint,
                    composer, 440, 0,
                )
                val holdLabel = oe.a_2.I(R.string.button_hold_talk, composer)
                val textStyle: o0_2 = AppTypography.bodyStyle
                val textColor = (composer.k(localColorScheme) as k0_2).b
                val textModifier: h3.r_2 = q1.c_2.q(modifierCompanion, 8f)
                var textSemantics = composer.M()
                // This semantics lambda has no key. It is created on the first pass and reused on
                // every later pass.
                if (textSemantics === empty) {
                    textSemantics = SemanticsLambda(6)
                    composer.i0(textSemantics)
                }
                q6_2.b(
                    holdLabel, p4.q_2.a(textModifier, textSemantics as uo.j_2), textColor, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, textStyle, composer, 0, 12582912, 131064,
                )
                // q(true) pairs with the inner column's b0 sequence and q(false) with
                // X(-19394955). The two lines below close the box and the hold-mode group in the
                // same way, and the q(true) after them pairs with the outer column. Changing one
                // branch means keeping these pairs balanced.
                composer.q(true)
                composer.q(false)
            }
            composer.q(true)
            composer.q(false)
        }
        composer.q(true)
    } else {
        composer.S()
    }
    // The VoiceInputButtonRecompose object holds all seven arguments plus the original changed
    // value.
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = VoiceInputButtonRecompose(
            walkieTalkieMode, isConnected, isMicEnabled, updateMicStatus, color, colorScheme, context, changed,
        )
    }
}

fun ConnectionStatusLabel(connectionState: SolosConnectionState, composer: t2.q_2, changed: Int) {
    composer.Z(637184756)
    // There is one group: 4 when composer.g flags connectionState, otherwise 2. The body is
    // skipped only when dirty and 3 equals 2, which means the low code with bit 0 clear.
    val dirty = changed or (if (composer.g(connectionState)) 4 else 2)
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        // The ObjectRef is filled in whichever branch runs. LabelSemanticsLambda later captures it
        // and reads the chosen string from it.
        val statusText = Ref.ObjectRef<String>()
        val backgroundColor: Long
        val contentColor: Long
        // SolosConnected is matched by type, while SolosConnecting and SolosDisconnected are
        // matched by equality. Each known state sets a background color, a content color and a
        // string resource. Any other value closes its own X group and then throws
        // NoWhenBranchMatchedException.
        if (connectionState is SolosConnected) {
            composer.X(-1384155216)
            backgroundColor = o3.a0_2.d(4282287166L)
            statusText.element = oe.a_2.I(R.string.connected, composer)
            contentColor = o3.t_2.d
            composer.q(false)
        } else if (connectionState == SolosConnecting) {
            composer.X(-1383958583)
            contentColor = o3.a0_2.d(4289901234L)
            statusText.element = oe.a_2.I(R.string.connecting, composer)
            backgroundColor = o3.a0_2.d(4293454056L)
            composer.q(false)
        } else {
            if (connectionState != SolosDisconnected) {
                composer.X(-1845767081)
                composer.q(false)
                throw NoWhenBranchMatchedException()
            }
            composer.X(-1383753177)
            contentColor = o3.a0_2.d(4291051841L)
            statusText.element = oe.a_2.I(R.string.disconnected, composer)
            backgroundColor = o3.a0_2.d(4294951618L)
            composer.q(false)
        }
        val centerVertically: h3.i_2 = h3.c_2.x0
        val modifierCompanion: h3.r_2 = h3.o.a
        val background: h3.r_2 = i1.p_2.f(
            l3.g_2.a(androidx.compose.foundation.layout.b_2.o(modifierCompanion, 3), w1.e_2.a(16)),
            backgroundColor,
            o3.a0_2.b,
        )
        val horizontalPadding = 8f
        val verticalPadding = 4f
        val padded: h3.r_2 = q1.c_2.t(background, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        // The row semantics lambda SemanticsLambda(5) is remembered with no key. p4.q_2.b receives
        // it together with a true flag.
        var semanticsSlot = composer.M()
        if (semanticsSlot === t2.m_2.a) {
            semanticsSlot = SemanticsLambda(5)
            composer.i0(semanticsSlot)
        }
        val rowModifier: h3.r_2 = p4.q_2.b(padded, true, semanticsSlot as uo.j_2)
        val rowPolicy: e1_2 = d1_2.a(q1.h_2.a, centerVertically, composer, 48)
        val keyHash = composer.T.hashCode()
        val localMap: k1_2 = composer.m()
        val materialized: h3.r_2 = h3.a_2.c(rowModifier, composer)
        val constructor: h4.f_2 = h4.g_2.b
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(rowPolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, keyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        val iconModifier: h3.r_2 = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 24f)
        i1_2.a(
            od.e_2.G(R.drawable.ic_glasses_emoji, 0, composer), oe.a_2.I(R.string.ally_sg, composer), iconModifier,
            contentColor, composer, 392, 0,
        )
        // The status string reaches the text only through LabelSemanticsLambda on the text
        // modifier. The drawn text is the fixed string passed to q6_2.b, styled with weight 700 at
        // size 20 in contentColor.
        val textModifier: h3.r_2 = p4.q_2.a(modifierCompanion, LabelSemanticsLambda(statusText, 1))
        val fontSize = oe.a_2.y(20)
        val fontFamily: w4.l_2 = AppTypography.fontFamily
        val fontWeight = w4.r_2(700)
        val textStyle = o0_2(contentColor, fontSize, fontWeight, fontFamily, 0L, 0, 0, 0L, 16777176)
        q6_2.b(
            "solos", textModifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0,
            131068,
        )
        composer.q(true)
    } else {
        composer.S()
    }
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        // This lambda calls ConnectionStatusLabel again with changed passed through t2.s_2.D after
        // bit 0 is forced on. On that call dirty and 1 is 1, so (dirty and 3) cannot equal 2 and
        // the body runs.
        restartScope.d = { c: t2.q_2, _: Int -> ConnectionStatusLabel(connectionState, c, t2.s_2.D(changed or 1)) }
    }
}

fun ActionButton(
    text: String,
    iconRes: Int,
    color: Long,
    isMicEnabled: Boolean,
    isConnected: Boolean,
    modifier: h3.r_2?,
    onClick: () -> Unit,
    composer: t2.q_2,
    changed: Int,
) {
    composer.Z(134465161)
    // A group is checked only while changed leaves it at zero. When the caller already filled it,
    // as VoiceInputButton does for color, isMicEnabled and isConnected, the caller's bits are kept
    // and no composer comparison runs for that parameter.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(text)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.e(iconRes)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(color)) 256 else 128)
    }
    // The modifier parameter always takes its default, hence the fixed 0x6000 and 0x180000 bits
    val dirtyWithMic = (if ((changed and 0xc00) == 0) dirty or (if (composer.h(isMicEnabled)) 2048 else 1024) else dirty) or
        0x6000
    var dirtyAll = (
        if ((0x30000 and changed) == 0) dirtyWithMic or (if (composer.h(isConnected)) 131072 else 65536) else dirtyWithMic
        ) or 0x180000
    if ((0xc00000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.i(onClick)) 8388608 else 4194304)
    }
    val usedModifier: h3.r_2?
    if (composer.P(dirtyAll and 1, (0x492493 and dirtyAll) != 4793490)) {
        // The wrapped click captures isConnected and onClick. It is rebuilt when either group has
        // its high code: 131072 for isConnected, 8388608 for onClick.
        val clickInvalid = ((0x70000 and dirtyAll) == 131072) or ((0x1c00000 and dirtyAll) == 8388608)
        var clickSlot = composer.M()
        if (clickInvalid || clickSlot === t2.m_2.a) {
            clickSlot = ConnectedClick(isConnected, onClick, 1)
            composer.i0(clickSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val guardedClick = clickSlot as () -> Unit
        val modifierCompanion: h3.r_2 = h3.o.a
        val buttonModifier: h3.r_2 = androidx.compose.foundation.layout.b_2.b(
            q1.c_2.q(modifierCompanion, 16f).t0(androidx.compose.foundation.layout.b_2.a), 0.0f, 80f, 1,
        )
        val containerColor: Long
        // The container color uses the scheme's u color only when the mic is off and the link is
        // up. For example, isMicEnabled false with isConnected true selects u; every other
        // combination uses the color argument.
        if (!isMicEnabled && isConnected) {
            composer.X(372034167)
            containerColor = (composer.k(l0_2.a) as k0_2).u
            composer.q(false)
        } else {
            composer.X(372032055)
            composer.q(false)
            containerColor = color
        }
        // b4_2.b receives the wrapped click, the modifier padded by 16 with height 80, colors from
        // p2.y_2.a over containerColor and the scheme's n, and ActionButtonContent built from
        // text, iconRes and isConnected. Its flags always include 0x30000000.
        b4_2.b(
            guardedClick, buttonModifier, false, null,
            p2.y_2.a(containerColor, (composer.k(l0_2.a) as k0_2).n, 0L, 0L, composer, 12), null, null, null,
            b3.k.c(-767511943, ActionButtonContent(text, iconRes, isConnected), composer), composer,
            ((dirtyAll shl 12) and 0xe000000) or 0x30000000, 236,
        )
        // After a full pass the restart object gets modifierCompanion. After a skipped pass it
        // gets the caller's modifier.
        usedModifier = modifierCompanion
    } else {
        composer.S()
        usedModifier = modifier
    }
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = ActionButtonRecompose(text, iconRes, color, isMicEnabled, isConnected, usedModifier, onClick, changed)
    }
}

fun VoiceInputScreen(
    voiceInputUiState: VoiceInputUiState,
    isPhotoMode: Boolean,
    autoConnect: Boolean,
    photoEvent: SingleEvent<CaptureTrigger>?,
    model: BitmapModel?,
    isMicEnabled: Boolean,
    walkieTalkieMode: Boolean,
    coroutineScope: c0_2?,
    connectionArg: String?,
    connectionState: CallConnectionState,
    connectionExtra: String?,
    connectionFlag: Boolean,
    isSolosEnabled: Boolean,
    solosConnectionState: SolosConnectionState,
    initConnection: uo.o,
    cameraPermissionRequest: () -> Unit,
    locationPermissionRequest: () -> Unit,
    calendarPermissionRequest: () -> Unit,
    updateWalkieTalkieMode: uo.j_2,
    updateMicStatus: uo.j_2,
    onBackPress: uo.j_2,
    onCallDisconnected: () -> Unit,
    takePhoto: uo.j_2,
    importPhoto: () -> Unit,
    switchInput: () -> Unit,
    composer: t2.q_2,
    changed: Int,
    changed1: Int,
    changed2: Int,
) {
    composer.Z(492349280)
    // The three changed ints cover the 25 parameters before composer in order: ten in changed, ten
    // in changed1 and five in changed2. A group is checked only when its changed int leaves it at
    // zero. coroutineScope's group (0x1c00000) is never filled here.
    var dirtyFirst = if ((changed and 6) == 0) {
        changed or (if (composer.g(voiceInputUiState)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.h(isPhotoMode)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.h(autoConnect)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.i(photoEvent)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.i(model)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.h(isMicEnabled)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.h(walkieTalkieMode)) 1048576 else 524288)
    }
    if ((changed and 0x6000000) == 0) {
        dirtyFirst = dirtyFirst or (if (composer.g(connectionArg)) 67108864 else 33554432)
    }
    val dirty = if ((changed and 0x30000000) == 0) {
        dirtyFirst or (if (composer.g(connectionState)) 536870912 else 268435456)
    } else {
        dirtyFirst
    }
    var dirtySecond = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.g(connectionExtra)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirtySecond = dirtySecond or (if (composer.h(connectionFlag)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirtySecond = dirtySecond or (if (composer.h(isSolosEnabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirtySecond = dirtySecond or (if (composer.g(solosConnectionState)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(initConnection)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(cameraPermissionRequest)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(locationPermissionRequest)) 1048576 else 524288)
    }
    if ((0xc00000 and changed1) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(calendarPermissionRequest)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(updateWalkieTalkieMode)) 67108864 else 33554432)
    }
    val dirty1 = if ((changed1 and 0x30000000) == 0) {
        dirtySecond or (if (composer.i(updateMicStatus)) 536870912 else 268435456)
    } else {
        dirtySecond
    }
    var dirtyThird = if ((changed2 and 6) == 0) {
        changed2 or (if (composer.i(onBackPress)) 4 else 2)
    } else {
        changed2
    }
    if ((changed2 and 0x30) == 0) {
        dirtyThird = dirtyThird or (if (composer.i(onCallDisconnected)) 32 else 16)
    }
    if ((changed2 and 0x180) == 0) {
        dirtyThird = dirtyThird or (if (composer.i(takePhoto)) 256 else 128)
    }
    if ((changed2 and 0xc00) == 0) {
        dirtyThird = dirtyThird or (if (composer.i(importPhoto)) 2048 else 1024)
    }
    val dirty2 = if ((changed2 and 0x6000) == 0) {
        dirtyThird or (if (composer.i(switchInput)) 16384 else 8192)
    } else {
        dirtyThird
    }
    // The first mask 0x12092493 leaves out 0x400000, the marker bit of the coroutineScope group,
    // so that group cannot make the body run. The other masks cover all ten groups of dirty1 and
    // all five of dirty2, and their expected values are the low-code patterns 0x12092492,
    // 0x12492492 and 0x2492.
    if (composer.P(
            dirty and 1,
            (dirty and 0x12092493) != 302589074 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x2493) != 9362,
        )
    ) {
        val colorScheme = composer.k(l0_2.a) as k0_2
        // The three colors are read from the scheme's a, c and d fields only while their slots
        // hold the sentinel. Later passes reuse the stored values. They are placed in ObjectRefs
        // because VoiceInputScreenContent receives the Ref objects themselves.
        val primaryColorRef = Ref.ObjectRef<Any?>()
        var primarySlot = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (primarySlot === empty) {
            val primary = colorScheme.a
            primarySlot = o3.t_2(primary)
            composer.i0(primarySlot)
        }
        primaryColorRef.element = (primarySlot as o3.t_2).a
        val containerColorRef = Ref.ObjectRef<Any?>()
        var containerSlot = composer.M()
        if (containerSlot === empty) {
            val container = colorScheme.c
            val containerColor = o3.t_2(container)
            composer.i0(containerColor)
            containerSlot = containerColor
        }
        containerColorRef.element = (containerSlot as o3.t_2).a
        val onContainerColorRef = Ref.ObjectRef<Any?>()
        var onContainerSlot = composer.M()
        if (onContainerSlot === empty) {
            val onContainer = colorScheme.d
            val onContainerColor = o3.t_2(onContainer)
            composer.i0(onContainerColor)
            onContainerSlot = onContainerColor
        }
        onContainerColorRef.element = (onContainerSlot as o3.t_2).a
        // The three states start as AssistantState.Idle, an empty message and false. They are
        // shared with CallConnectionEffect and VoiceInputScreenContent, and their values are read
        // back at the end of this pass for VoiceInputContent.
        var assistantStateSlot = composer.M()
        if (assistantStateSlot === empty) {
            assistantStateSlot = t2.s_2.u(AssistantState.Idle)
            composer.i0(assistantStateSlot)
        }
        val assistantState = assistantStateSlot as w0_2
        var statusMessageSlot = composer.M()
        if (statusMessageSlot === empty) {
            statusMessageSlot = t2.s_2.u("")
            composer.i0(statusMessageSlot)
        }
        val statusMessage = statusMessageSlot as w0_2
        var showStatusSlot = composer.M()
        if (showStatusSlot === empty) {
            showStatusSlot = t2.s_2.u(false)
            composer.i0(showStatusSlot)
        }
        val showStatus = showStatusSlot as w0_2
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val hapticFeedback = composer.k(l1_2.l) as w3.a_2
        var scopeSlot = composer.M()
        if (scopeSlot === empty) {
            scopeSlot = t2.s_2.m(composer)
            composer.i0(scopeSlot)
        }
        val scope = scopeSlot as c0_2
        // take() is called on every running pass. A non-null CaptureTrigger goes straight to
        // takePhoto during the pass itself.
        if (photoEvent != null) {
            val capture = photoEvent.take() as CaptureTrigger?
            if (capture != null) {
                takePhoto.invoke(capture)
            }
        }
        // Both permission states are seeded once from io.sentry.config.a_2.q with the permission
        // name. After that they change only through the code they are passed to.
        var audioPermissionSlot = composer.M()
        if (audioPermissionSlot === empty) {
            audioPermissionSlot = t2.s_2.u(io.sentry.config.a_2.q(context, "android.permission.RECORD_AUDIO"))
            composer.i0(audioPermissionSlot)
        }
        val audioPermissionGranted = audioPermissionSlot as w0_2
        var cameraPermissionSlot = composer.M()
        if (cameraPermissionSlot === empty) {
            cameraPermissionSlot = t2.s_2.u(io.sentry.config.a_2.q(context, "android.permission.CAMERA"))
            composer.i0(cameraPermissionSlot)
        }
        val cameraPermissionGranted = cameraPermissionSlot as w0_2
        // A new RequestMultiplePermissions contract is created on each pass. The result handler
        // receives cameraPermissionRequest and both permission states, and it is rebuilt only when
        // the cameraPermissionRequest group (dirty1 and 0x70000) equals 131072.
        val permissionContract = androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions()
        val cameraRequestChanged = (dirty1 and 0x70000) == 131072
        var resultSlot = composer.M()
        if (cameraRequestChanged || resultSlot === empty) {
            resultSlot = app.compose.ComposeLambda(cameraPermissionRequest, audioPermissionGranted, cameraPermissionGranted, 17)
            composer.i0(resultSlot)
        }
        @Suppress("UNCHECKED_CAST") val permissionLauncher: i.n_2 = l0.e_2.P(permissionContract, resultSlot as (Map<String, Boolean>) -> Unit, composer)
        val launcherChanged = composer.i(permissionLauncher)
        var requestSlot = composer.M()
        if (launcherChanged || requestSlot === empty) {
            // The request coroutine captures the launcher and both permission states. It is
            // rebuilt when composer.i flags the launcher, and t2.s_2.f runs it under the constant
            // key fo.a0_2.a.
            requestSlot = app.assistant.tasks.ActionCoroutine(13, permissionLauncher, audioPermissionGranted, cameraPermissionGranted)
            composer.i0(requestSlot)
        }
        t2.s_2.f(fo.a0_2.a, composer, requestSlot as uo.m_2)
        val audioGranted = audioPermissionGranted.value as Boolean
        // The init effect is rebuilt when any of these groups has its high code: initConnection
        // (dirty1 0xe000), autoConnect (dirty 0x380), connectionArg (dirty 0xe000000),
        // connectionExtra (dirty1 0xe) or connectionFlag (dirty1 0x70).
        val initInvalid = ((dirty1 and 0xe000) == 16384) or ((dirty and 0x380) == 256) or
            ((dirty and 0xe000000) == 67108864) or ((dirty1 and 0xe) == 4) or ((dirty1 and 0x70) == 32)
        var initSlot = composer.M()
        if (initInvalid || initSlot === empty) {
            val initEffect = InitConnectionEffect(
                initConnection, autoConnect, connectionArg, connectionExtra, connectionFlag, audioPermissionGranted, null,
            )
            composer.i0(initEffect)
            initSlot = initEffect
        }
        // The effect's key is the current audio permission value. When audioPermissionGranted
        // flips, the key passed to t2.s_2.f changes even though no parameter did.
        t2.s_2.f(audioGranted, composer, initSlot as uo.m_2)
        // The connection effect is rebuilt when connectionState, updateMicStatus, isMicEnabled or
        // onCallDisconnected has its high code, or when composer.i flags the scope or the haptic
        // object. It is keyed on connectionState.
        val connectionInvalid = ((dirty and 0x70000000) == 536870912) or ((dirty1 and 0x70000000) == 536870912) or
            ((dirty and 0x70000) == 131072) or composer.i(scope) or composer.i(hapticFeedback) or
            ((dirty2 and 0x70) == 32)
        var connectionSlot = composer.M()
        if (connectionInvalid || connectionSlot === empty) {
            val connectionEffect = CallConnectionEffect(
                connectionState, updateMicStatus, isMicEnabled, scope, onCallDisconnected, statusMessage, showStatus,
                hapticFeedback, null,
            )
            composer.i0(connectionEffect)
            connectionSlot = connectionEffect
        }
        t2.s_2.f(connectionState, composer, connectionSlot as uo.m_2)
        // voiceInputUiState is passed both as the first argument and inside the content object.
        // The flags forward its group (dirty and 0xe) together with a fixed 0x180000.
        f1.m_2.b(
            voiceInputUiState, null, null, null, null, null,
            b3.k.c(
                -1323597184,
                VoiceInputScreenContent(
                    voiceInputUiState, primaryColorRef, containerColorRef, onContainerColorRef, cameraPermissionRequest,
                    locationPermissionRequest, calendarPermissionRequest, assistantState as MutableState<ListeningMode>, statusMessage as MutableState<String>,
                ),
                composer,
            ),
            composer, (dirty and 0xe) or 0x180000, 62,
        )
        // The Ref elements and state values are cast back to Long, AssistantState, String and
        // Boolean only after f1.m_2.b returns. They are read once here and forwarded to
        // VoiceInputContent.
        val containerColor = containerColorRef.element as Long
        val currentAssistantState = assistantState.value as AssistantState
        val currentStatusMessage = statusMessage.value as String
        val onContainerColor = onContainerColorRef.element as Long
        val primaryColor = primaryColorRef.element as Long
        val currentShowStatus = showStatus.value as Boolean
        val shiftedDirty2 = dirty2 shl 3
        val shiftedDirty1 = dirty1 shl 18
        // The masks move groups into VoiceInputContent's layout. For example, takePhoto at dirty2
        // 0x380 shl 3 becomes 0x1c00, walkieTalkieMode at dirty 0x380000 shr 3 becomes 0x70000,
        // and switchInput at dirty2 0xe000 shr 6 becomes 0x380.
        VoiceInputContent(
            containerColor, onBackPress, switchInput, takePhoto, importPhoto, walkieTalkieMode, updateWalkieTalkieMode,
            currentAssistantState, isPhotoMode, model, currentStatusMessage, onContainerColor, isMicEnabled,
            updateMicStatus, primaryColor, currentShowStatus, colorScheme, context, isSolosEnabled, solosConnectionState,
            composer,
            (shiftedDirty2 and 0xe000) or
                ((shiftedDirty2 and 0x70) or ((dirty2 shr 6) and 0x380) or (shiftedDirty2 and 0x1c00)) or
                ((dirty shr 3) and 0x70000) or ((dirty1 shr 6) and 0x380000) or ((dirty shl 21) and 0xe000000) or
                ((dirty shl 15) and 0x70000000),
            ((dirty shr 9) and 0x380) or ((dirty1 shr 18) and 0x1c00) or (shiftedDirty1 and 0xe000000) or
                (shiftedDirty1 and 0x70000000),
        )
    } else {
        composer.S()
    }
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        restartScope.d = VoiceInputScreenRecompose(
            voiceInputUiState, isPhotoMode, autoConnect, photoEvent, model, isMicEnabled, walkieTalkieMode,
            coroutineScope, connectionArg, connectionState, connectionExtra, connectionFlag, isSolosEnabled,
            solosConnectionState, initConnection, cameraPermissionRequest, locationPermissionRequest,
            calendarPermissionRequest, updateWalkieTalkieMode, updateMicStatus, onBackPress, onCallDisconnected,
            takePhoto, importPhoto, switchInput, changed, changed1, changed2,
        )
    }
}

fun VoiceInputContent(
    containerColor: Long,
    onBackPress: uo.j_2,
    switchInput: () -> Unit,
    takePhoto: uo.j_2,
    importPhoto: () -> Unit,
    walkieTalkieMode: Boolean,
    updateWalkieTalkieMode: uo.j_2,
    assistantState: AssistantState,
    isPhotoMode: Boolean,
    model: BitmapModel?,
    statusMessage: String,
    onContainerColor: Long,
    isMicEnabled: Boolean,
    updateMicStatus: uo.j_2,
    primaryColor: Long,
    showStatus: Boolean,
    colorScheme: k0_2,
    context: Context,
    isSolosEnabled: Boolean,
    solosConnectionState: SolosConnectionState,
    composer: t2.q_2,
    changed: Int,
    changed1: Int,
) {
    composer.Z(-827269926)
    // Groups in dirty are containerColor 0xe, onBackPress 0x70, switchInput 0x380, takePhoto
    // 0x1c00 and so on up to model at 0x70000000. switchInput is never compared here, and
    // assistantState is compared through composer.e on its ordinal.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(containerColor)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onBackPress)) 32 else 16)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(takePhoto)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(importPhoto)) 16384 else 8192)
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(walkieTalkieMode)) 131072 else 65536)
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or (if (composer.i(updateWalkieTalkieMode)) 1048576 else 524288)
    }
    if ((changed and 0xc00000) == 0) {
        dirty = dirty or (if (composer.e(assistantState.ordinal)) 8388608 else 4194304)
    }
    if ((changed and 0x6000000) == 0) {
        dirty = dirty or (if (composer.h(isPhotoMode)) 67108864 else 33554432)
    }
    if ((changed and 0x30000000) == 0) {
        dirty = dirty or (if (composer.i(model)) 536870912 else 268435456)
    }
    var dirtySecond = if ((changed1 and 6) == 0) {
        changed1 or (if (composer.g(statusMessage)) 4 else 2)
    } else {
        changed1
    }
    if ((changed1 and 0x30) == 0) {
        dirtySecond = dirtySecond or (if (composer.f(onContainerColor)) 32 else 16)
    }
    if ((changed1 and 0x180) == 0) {
        dirtySecond = dirtySecond or (if (composer.h(isMicEnabled)) 256 else 128)
    }
    if ((changed1 and 0xc00) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(updateMicStatus)) 2048 else 1024)
    }
    if ((changed1 and 0x6000) == 0) {
        dirtySecond = dirtySecond or (if (composer.f(primaryColor)) 16384 else 8192)
    }
    if ((changed1 and 0x30000) == 0) {
        dirtySecond = dirtySecond or (if (composer.h(showStatus)) 131072 else 65536)
    }
    if ((changed1 and 0x180000) == 0) {
        dirtySecond = dirtySecond or (if (composer.g(colorScheme)) 1048576 else 524288)
    }
    if ((changed1 and 0xc00000) == 0) {
        dirtySecond = dirtySecond or (if (composer.i(context)) 8388608 else 4194304)
    }
    if ((changed1 and 0x6000000) == 0) {
        dirtySecond = dirtySecond or (if (composer.h(isSolosEnabled)) 67108864 else 33554432)
    }
    val dirty1 = if ((changed1 and 0x30000000) == 0) {
        dirtySecond or (if (composer.g(solosConnectionState)) 536870912 else 268435456)
    } else {
        dirtySecond
    }
    // 0x12492413 lacks 0x80, the marker bit of switchInput's group, so a switchInput value alone
    // never makes the body run. The expected value 306783250 is 0x12492412, the low-code pattern
    // for the remaining groups.
    if (composer.P(dirty and 1, (dirty and 0x12492413) != 306783250 || (dirty1 and 0x12492493) != 306783378)) {
        // The expanded flag, the index holder c1_2(1), the displayed state (starting at Ally) and
        // the SharedLambda(13) transform are created on the first pass with no keys. Later passes
        // reuse them.
        var expandedSlot = composer.M()
        val empty: t2.g_2 = t2.m_2.a
        if (expandedSlot === empty) {
            expandedSlot = t2.s_2.u(false)
            composer.i0(expandedSlot)
        }
        val expanded = expandedSlot as w0_2
        var stateIndexSlot = composer.M()
        if (stateIndexSlot === empty) {
            stateIndexSlot = c1_2(1)
            composer.i0(stateIndexSlot)
        }
        val stateIndex = stateIndexSlot as c1_2
        var displayedStateSlot = composer.M()
        if (displayedStateSlot === empty) {
            displayedStateSlot = t2.s_2.u(AssistantState.Ally)
            composer.i0(displayedStateSlot)
        }
        val displayedState = displayedStateSlot as w0_2
        var transformSlot = composer.M()
        if (transformSlot === empty) {
            transformSlot = SharedLambda(13)
            composer.i0(transformSlot)
        }
        val stateTransform = transformSlot as uo.m_2
        // StateEffect is rebuilt only when the assistantState group (0x1c00000) equals 8388608. It
        // receives the transform, the incoming state, the displayed state and the index holder,
        // and t2.s_2.f keys it on assistantState.
        val stateChanged = (dirty and 0x1c00000) == 8388608
        var effectSlot = composer.M()
        if (stateChanged || effectSlot === empty) {
            effectSlot = StateEffect(stateTransform, assistantState, displayedState, stateIndex, null, 4)
            composer.i0(effectSlot)
        }
        t2.s_2.f(assistantState, composer, effectSlot as uo.m_2)
        // The scaffold content is a new app.ask.ui.VoiceInputContent object on each running pass,
        // built from 21 values including the remembered index holder and expanded flag.
        // switchInput is wrapped so that the argument the content passes is ignored. The flags
        // value 196608 is fixed.
        Scaffolds.screenScaffold(
            false, null, null, false, null,
            b3.k.c(
                -1517341941,
                app.ask.ui.VoiceInputContent(
                    containerColor, onBackPress, isSolosEnabled, solosConnectionState, { _: Any? -> switchInput() }, importPhoto,
                    stateIndex, expanded, walkieTalkieMode, updateWalkieTalkieMode, statusMessage, assistantState,
                    showStatus, isMicEnabled, updateMicStatus, primaryColor, colorScheme, context, isPhotoMode, model,
                    onContainerColor,
                ),
                composer,
            ),
            composer, 196608, 31,
        )
    } else {
        composer.S()
    }
    val restartScope: o1_2? = composer.s()
    if (restartScope != null) {
        // The VoiceInputContentRecompose object holds all twenty arguments plus both original
        // changed ints, not the dirty values built above.
        restartScope.d = VoiceInputContentRecompose(
            containerColor, onBackPress, switchInput, takePhoto, importPhoto, walkieTalkieMode, updateWalkieTalkieMode,
            assistantState, isPhotoMode, model, statusMessage, onContainerColor, isMicEnabled, updateMicStatus,
            primaryColor, showStatus, colorScheme, context, isSolosEnabled, solosConnectionState, changed, changed1,
        )
    }
}
