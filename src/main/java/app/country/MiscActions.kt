/*
 * Bundles unrelated no-argument actions, each chosen by kind and cast from the four slots only
 * when invoked. They build a CountryPickerState from a given or network-derived country code,
 * start Solos pairing once location is on and permissions are granted, start a call, and send a
 * chat message. The rest assign three values to a p2.w4_2 and run an accessibility callback with a
 * spoken announcement. Each invocation reads only the slots its kind casts.
 */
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
import app.chat.ChatServiceState
import app.chat.ServiceStarter
import app.navigation.SolosPairingSharedViewModel

import java.util.Locale
import i.b0
import t2.b0
import p2.c
import p2.e
import p2.f

/**
 * Holds four untyped slots, and kind decides how each is cast. The kind 2 and kind 7 constructors
 * fix the slot order themselves. Kind 7 puts text first and the callback second.
 *
 * Kinds 1 and 5 stand in MiscActionsLibraryKinds.kt, which stays out of the build: kind 1 is animation-core's
 * InfiniteTransition update (it sets the private startOnTheNextFrame), kind 5 material3's ModalBottomSheet
 * dismissal (its internal AnchoredDraggableState and private suspend lambdas).
 */
class MiscActions : () -> Any? {
    /**
     * Kinds 0, 2, 3, 4 and 6 have their own branches. Every other value, 7 included, takes the
     * last branch and casts the slots as text, callback, model and manager.
     */
    val kind: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(context: Context, permissions: Array<String>, viewModel: SolosPairingSharedViewModel, permissionLauncher: i.n_2) {
        // Permissions go in first and context in second, the reverse of the parameter order, to
        // match kind 2's casts in invoke.
        this.kind = 2
        this.second = context
        this.first = permissions
        this.third = viewModel
        this.fourth = permissionLauncher
    }

    /**
     * The caller must order the slots the way the chosen kind casts them; a wrong order compiles
     * and only throws ClassCastException when invoked.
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
                    // Any exception from the service lookup or the cast is swallowed, and an empty
                    // network ISO is ignored, so both cases leave "us". A given first of "DE"
                    // skips this block and becomes "de".
                    try {
                        val tm = (second as Context).getSystemService("phone")
                        val networkIso = (tm as TelephonyManager).networkCountryIso
                        if (networkIso.length != 0) {
                            iso = networkIso
                        }
                    } catch (ignored: Exception) {
                    }
                    code = iso
                }
                // Locale.ROOT keeps the lowercasing the same on every device; under a Turkish
                // default locale, "ID" would otherwise lowercase to a dotless-i form.
                val isoLower = code.lowercase(Locale.ROOT)
                return CountryPickerState(isoLower, third as List<String>, fourth as List<String>, true, true)
            }
            2 -> {
                val context = second as Context
                val permissions = first as Array<String>
                val pairingViewModel = third as SolosPairingSharedViewModel
                val permissionLauncher = fourth as i.n_2
                val lm = context.getSystemService("location") as LocationManager
                // When neither the gps nor the network provider is on, the location settings
                // screen is opened instead of asking for permissions.
                if (lm.isProviderEnabled("gps") || lm.isProviderEnabled("network")) {
                    // The first permission whose check is not 0 launches a request for the whole
                    // array and returns, so startConnectingToSolos runs only once every check
                    // passes. An empty array connects straight away.
                    for (permission in permissions) {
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
                // A call starts only while no chat service runs, so repeated taps do not replay the sound or reset
                // the flags mid-call.
                if (starter.state.value != ChatServiceState.RUNNING) {
                    callStarted.value = true
                    callEnded.value = false
                    sounds.onGesture("call_start")
                }
            }
            4 -> {
                @Suppress("UNCHECKED_CAST") val onSendMessage = first as (String) -> Unit
                val focusManager = second as m3.l_2
                val keyboardController = third as app.focus.KeyboardHandle
                val message = fourth as androidx.compose.runtime.MutableState<String>
                // The text is read before the field is cleared; swapping these two steps would
                // send an empty string.
                onSendMessage(message.value)
                message.value = ""
                focusManager.clearFocus()
                keyboardController.hide()
            }
            6 -> {
                val sheetState = first as p2.w4_2
                val firstSpec = second as g1.c1_2
                val secondSpec = third as g1.c1_2
                val thirdSpec = fourth as g1.c1_2
                sheetState.e = firstSpec
                sheetState.f = secondSpec
                sheetState.c = thirdSpec
            }
            else -> {
                val callback = second as (AllyUiModel) -> Unit
                val allyModel = third as AllyUiModel
                val am = fourth as AccessibilityManager
                val text = first as String
                // The callback runs every time, while the announcement is sent only when
                // accessibility and touch exploration are both enabled.
                callback(allyModel)
                if (am.isEnabled && am.isTouchExplorationEnabled) {
                    // API 33 and up construct the event directly, and older versions use obtain.
                    val event = if (Build.VERSION.SDK_INT >= 33) AccessibilityEvent(16384) else AccessibilityEvent.obtain(16384)
                    event.text.add(text)
                    am.sendAccessibilityEvent(event)
                }
            }
        }
        return Unit
    }
}
