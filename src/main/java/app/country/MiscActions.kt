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
import t2.b0

/**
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
            0 -> {
                var code = first as String?
                // Without a given code, the network country is used, or "us" when it is unavailable
                if (code == null) {
                    var iso = "us"
                    try {
                        val tm = (second as Context).getSystemService("phone")
                        val networkIso = (tm as TelephonyManager).networkCountryIso
                        // An empty network ISO also falls back to "us". Any exception from the
                        // service lookup or cast is swallowed. A network value of "DE" ends up as
                        // "de".
                        if (networkIso.length != 0) {
                            iso = networkIso
                        }
                    } catch (ignored: Exception) {
                    }
                    code = iso
                }
                val isoLower = code.lowercase(Locale.ROOT)
                return CountryPickerState(isoLower, third as List<String>, fourth as List<String>, true, true)
            }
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
            2 -> {
                val context = second as Context
                val permissions = first as Array<String>
                val pairingViewModel = third as SolosPairingSharedViewModel
                val permissionLauncher = fourth as i.n_2
                val lm = context.getSystemService("location") as LocationManager
                // Location must be on through GPS or the network provider. If it is not, the
                // settings screen opens and no permission is requested.
                if (lm.isProviderEnabled("gps") || lm.isProviderEnabled("network")) {
                    for (permission in permissions) {
                        // 0 is PERMISSION_GRANTED. The first missing permission requests the whole
                        // array again. onPermissionsGranted runs only when all of them are
                        // granted.
                        if (n5.a_2.checkSelfPermission(context, permission) != 0) {
                            permissionLauncher.b0(permissions)
                            return Unit
                        }
                    }
                    pairingViewModel.startConnectingToSolos(context)
                } else {
                    context.startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
                }
            }
            3 -> {
                val starter = first as ServiceStarter
                val sounds = second as SoundPoolManager
                val callStarted = third as androidx.compose.runtime.MutableState<Boolean>
                val callEnded = fourth as androidx.compose.runtime.MutableState<Boolean>
                // A call starts only from IDLE, so repeated taps do not replay the sound or reset
                // the flags mid-call.
                if (starter.session.state.value == CallState.IDLE) {
                    callStarted.value = true
                    callEnded.value = false
                    sounds.onGesture("call_start")
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST") val onSendMessage = first as (String) -> Unit
                val focusManager = second as m3.l_2
                val keyboardController = third as m3.u_2
                val message = fourth as androidx.compose.runtime.MutableState<String>
                // The current text is sent before it is cleared, including when it is empty.
                onSendMessage(message.value)
                message.value = ""
                (focusManager as m3.o).b(8, true, true)
                keyboardController.a()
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
            6 -> {
                val sheetState = first as p2.w4_2
                val firstSpec = second as g1.c1_2
                val secondSpec = third as g1.c1_2
                val thirdSpec = fourth as g1.c1_2
                // This only stores the three specs and starts no animation.
                sheetState.e = firstSpec
                sheetState.f = secondSpec
                sheetState.c = thirdSpec
            }
            else -> {
                val callback = second as (AllyUiModel) -> Unit
                val allyModel = third as AllyUiModel
                val am = fourth as AccessibilityManager
                val text = first as String
                // The callback always runs first, whether or not accessibility is on.
                callback(allyModel)
                if (am.isEnabled && am.isTouchExplorationEnabled) {
                    // 16384 is TYPE_ANNOUNCEMENT. The constructor is used from API 33 and obtain
                    // on older releases.
                    val event = if (Build.VERSION.SDK_INT >= 33) AccessibilityEvent(16384) else AccessibilityEvent.obtain(16384)
                    event.text.add(text)
                    am.sendAccessibilityEvent(event)
                }
            }
        }
        return Unit
    }
}
