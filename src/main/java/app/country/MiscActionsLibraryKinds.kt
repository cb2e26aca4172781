@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.country

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import com.cysarex.assistant.db.user_db.AllyUiModel

import app.audio.SoundPoolManager
import app.chat.CallState
import app.chat.ServiceStarter
import app.navigation.SolosPairingSharedViewModel

import java.util.Locale
import i.b0
import t2.b0 as t2B0

/**
 * The library kinds of the merged class MiscActions (MiscActions.kt builds kinds 0, 2, 3, 4, 6 and the last).
 * Left out: kind 1 inlines animation-core's InfiniteTransition.TransitionAnimationState.updateValues (internal;
 * it sets the private startOnTheNextFrame), kind 5 material3's ModalBottomSheet dismissal (the internal
 * AnchoredDraggableState, p2.w2_2 and ak.v_2 are the library's private suspend lambdas); both libraries run
 * their own copies.
 *
 * Holds four untyped slots, and kind decides how each is cast. The kind 2 and kind 7 constructors
 * fix the slot order themselves. Kind 7 puts text first and the callback second.
 */
class MiscActions : () -> Any? {
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(context: Context, permissions: Array<String>, viewModel: SolosPairingSharedViewModel, permissionLauncher: i.n_2) {
        this.kind = 2
        this.second = context
        this.first = permissions
        this.third = viewModel
        this.fourth = permissionLauncher
    }

    /**
     * Callers must fill the slots in exactly the order the chosen kind casts them, or invoke
     * throws ClassCastException.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(callback: (AllyUiModel) -> Unit, allyModel: AllyUiModel, manager: AccessibilityManager, text: String) {
        this.kind = 7
        this.first = text; this.second = callback; this.third = allyModel; this.fourth = manager
    }

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val initialValue = first as Float
                val state = second as g1.f0_2
                val targetValue = third as Float
                val spec = fourth as g1.e0_2<Float>
                // The animation is rebuilt only when the initial or target value differs from the
                // stored one. Otherwise the running state is left untouched.
                if (!initialValue.equals(state.a) || !targetValue.equals(state.b)) {
                    state.a = initialValue
                    state.b = targetValue
                    val converter = g1.d_2.j
                    state.d = g1.k1_2(spec, converter, initialValue, targetValue, null)
                    state.Y.b.value = true
                    state.e = false
                    state.f = true
                }
            }
            5 -> {
                val sheetState = first as p2.w4_2
                val scope = second as nr.c0_2
                val progress = third as g1.c_2<*, *>
                val onDismiss = fourth as () -> Unit
                // When the sheet is expanded and has a PartiallyExpanded anchor, two jobs are
                // launched and onDismiss is not called.
                if ((sheetState.d.g.value as p2.x4_2) == p2.x4_2.Expanded) {
                    val anchors = sheetState.d.d()
                    val partiallyExpanded = p2.x4_2.PartiallyExpanded
                    if (anchors.a.containsKey(partiallyExpanded)) {
                        nr.e0_2.A(scope, null, ak.v_2(progress, null, 26), 3)
                        nr.e0_2.A(scope, null, p2.w2_2(sheetState, null, 0), 3)
                        return Unit
                    }
                }
                // onDismiss runs only after this job finishes. invokeOnCompletion also fires when
                // the job is cancelled.
                nr.e0_2.A(scope, null, p2.w2_2(sheetState, null, 1), 3).invokeOnCompletion(jr.l_2(5, onDismiss))
                return Unit
            }
        }
        return Unit
    }
}
