@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui
import timber.log.a

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.tracking.ReminderRepository as SelectionLogger
import app.call.CallMode
import app.call.CallScreenModel
import app.support4.MultiAdapter
import app.camera.CameraController
import app.chat.ChatViewModel
import app.chat.RateLimitStatus as RateLimitType
import language.LanguageSelectionViewModel
import app.country.PhoneNumberState as PhoneInput
import app.sheets.SheetTaskLambda
import app.solos.DeviceLostState
import app.navigation.SolosUiState.PairedState
import app.navigation.ErrorState as PairingErrorState
import app.navigation.SolosPairingSharedViewModel
import obvaren.ui.ObvaRenViewModel
import com.cysarex.assistant.R
import com.cysarex.assistant.billing.SubscriptionUiModel
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import com.revenuecat.purchases.Package
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import p2.a7_2
import timber.log.Timber
import u9.a
import t2.h
import t2.e
import t2.f
import t2.k
import u9.b
import f5.a
import p2.b
import g2.b
import g2.c

// The merged class's library kinds (2: a runtime counter; 14 and 20: BringIntoView node internals;
// 15: OkHttp's certificate check; 16: material3's bottom sheet anchor check; 18: the lazy list's item
// provider; 19 with its constructor and 21: Compose runtime composer and slot writer internals)
// stand in ActionLambdaLibraryKinds.kt, which stays out of the build: no app file constructs them,
// their libraries run their own copies, and what they inline is internal to them.
// ActionLambda's app kinds 9, 10, 12, 13 and 17, out of the build (left-out, README): nothing constructs
// them, and they need app classes no file holds and no caller shapes: kind 9 (the pairing screen's back
// handler) DeviceLostState, one of SolosUiState's states but not which; kind 10 CameraController; kind
// 12 ChatViewModel's sessionModel and app.call's CallScreenModel and CallMode;
// kind 13 MultiAdapter.sendEvent; kind 17 SheetTaskLambda. The built kinds stand in ActionLambda.kt.
/**
 * Which of first, second and third holds what depends on kind; a value of the wrong type fails
 * with ClassCastException at the cast in that branch.
 */
class ActionLambda : () -> Any? {
  val kind: Int
  val first: Any?
  val second: Any?
  val third: Any?

  override fun invoke(): Any? {
    when (kind) {
      9 -> {
        val navController = first as u9.a0_2
        val pairingViewModel = third as SolosPairingSharedViewModel
        val pairingState = second as MutableState<*>
        if (pairingState.value is DeviceLostState) {
          // The id is hashed from the same prefixed route whose name is also stored in options.h.
          val popUpToId = ("android-app://androidx.navigation/" + "SolosPairingStep1").hashCode()
          val options = androidx.navigation.NavOptions.Builder().setPopUpTo("SolosPairingStep1", true, false).build()
          navController.a("SolosScreen", options)
        } else {
          // Pairing state is reset only after success or error; every other state just navigates
          // back.
          if (pairingState.value is PairedState || pairingState.value is PairingErrorState) {
            Timber.e("SolosPairingSharedViewModel.resetPairingFlow: called")
            pairingViewModel.connectionManager.removeListener(pairingViewModel)
            pairingViewModel.stopScanning()
            pairingViewModel.isConnecting = false
            pairingViewModel.selectedDevice = null
          }
          navController.b()
        }
        return Unit
      }
      10 -> {
        val camera = first as CameraController
        val executorService = third as ExecutorService
        val sessionState = second as MutableState<*>
        Timber.a.a(".CameraScreen: disposeCamera")
        // The camera is released before the session is closed. The executor is shut down last, so
        // it accepts no new tasks but lets queued ones finish.
        camera.release()
        val value = sessionState.value as y0.f_2?
        if (value != null) {
          value.unbindAll()
        }
        executorService.shutdown()
        return Unit
      }
      12 -> {
        val chatViewModel = first as ChatViewModel
        val callScreenModel = third as CallScreenModel
        (second as MutableState<Any?>).value = null
        val session = chatViewModel.sessionModel()
        val none = CallMode.None
        session.callMode.value = none
        callScreenModel.activeMode.value = none
        return Unit
      }
      13 -> {
        val adapter = first as MultiAdapter
        val callActive = third as MutableState<Boolean>
        val callEnding = second as MutableState<Boolean>
        // This guard makes ending idempotent: callEnding is set before the event goes out, so
        // repeated taps send "call_end" only once.
        if (callActive.value && !callEnding.value) {
          callEnding.value = true
          callActive.value = false
          adapter.sendEvent("call_end")
        }
        return Unit
      }
      17 -> {
        val sheetState = first as a7_2
        val scope = third as CoroutineScope
        val visible = second as MutableState<Boolean>
        // The sheet task is launched and visible cleared only when sheetState.b() is true.
        if (sheetState.b()) {
          scope.launch(block = SheetTaskLambda(sheetState, null, 12))
          visible.value = false
        }
        return Unit
      }
    }
  }

  /**
   * The parameter order is first, third, second, not the field order; callers must pass values in
   * that order.
   */
  constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.third = third
    this.second = second
  }

  /**
   * This takes third before first, unlike the constructor above.
   */
  constructor(third: Any?, first: Any?, second: Any?, kind: Int, duringRendering: Boolean) {
    this.kind = kind
    this.third = third
    this.first = first
    this.second = second
  }

  /**
   * This fixes kind 8, with arguments matching the casts in that branch.
   */
  constructor(model: SubscriptionUiModel, onPackageSelected: (Package) -> Unit, selectedPackageIdentifier: String) {
    this.kind = 8
    this.first = model
    this.second = onPackageSelected
    this.third = selectedPackageIdentifier
  }

}
