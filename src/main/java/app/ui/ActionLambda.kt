/*
 * Turns a tapped UI control into one callback that runs a small screen action picked by kind:
 * submitting an onboarding voice name, logging a voice, language or speaking-rate choice, checking
 * a shortcut name, closing a menu after a click, saving a text or phone entry, choosing a
 * subscription package, leaving the end-of-chat prompt, or confirming a language. Each action is
 * stored as three untyped slots plus the kind number. invoke casts the slots to whatever that kind
 * expects. Every branch returns Unit.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui
import timber.log.a

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import app.tracking.ReminderRepository as SelectionLogger
import app.support4.MultiAdapter
import app.chat.RateLimitStatus as RateLimitType
import app.selvoro.SelvoRoViewModel as ChatViewModel
import language.LanguageSelectionViewModel
import app.country.PhoneNumberState as PhoneInput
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
// The app's kinds 9, 10, 12, 13 and 17 stand in ActionLambdaUnbuilt.kt, out of the build: nothing
// constructs them, and they need app classes no file holds and no caller shapes (the pairing back
// handler's DeviceLostState, one of SolosUiState's states but not which; CameraController; ChatViewModel
// with sessionModel; app.call's CallScreenModel and CallMode; MultiAdapter.sendEvent; the sheet's
// SheetTaskLambda). Kind 11 is the chat's end-of-chat prompt action; its ChatViewModel is the chat's.
class ActionLambda : () -> Any? {
  /**
   * Picks the branch in invoke. Any kind that has no branch of its own falls to the else branch,
   * which reads the slots as speaking-rate values.
   */
  val kind: Int
  /**
   * The slots stay untyped, so the caller must fill them to match the kind. A slot holding the
   * wrong type throws ClassCastException when invoke runs.
   */
  val first: Any?
  val second: Any?
  val third: Any?

  override fun invoke(): Any? {
    when (kind) {
      0 -> {
        val viewModel = first as OnboardingViewModel
        val selectedVoiceId = third as String
        val langCode = second as String
        // The voice id comes from the third slot and the language code from the second. The name
        // is stored before the coroutine is launched with the view model and the language code.
        viewModel.nameInput.value = selectedVoiceId
        viewModel.viewModelScope.launch(block = SuspendTaskLambda(viewModel, langCode, null, 0))
        return Unit
      }
      1 -> {
        val logger = third as SelectionLogger
        val viewModel = first as OnboardingViewModel
        val onDone = second as (Any?, Any?) -> Any?
        logger.trackEvent(viewModel.descInput.value!!, "Voice Selection", "name")
        onDone.invoke(
          viewModel.nameInput.value,
          viewModel.descInput.value,
        )
        return Unit
      }
      3 -> {
        val name = third as String
        val context = first as Context
        val onConfirm = second as () -> Any?
        if (kr.o.p0(name)) {
          Toast.makeText(context, "Please enter a name for the shortcut", 0).show()
        } else {
          onConfirm.invoke()
        }
        return Unit
      }
      4 -> {
        val onClick = first as (Any?) -> Any?
        val item = third
        val visible = second as MutableState<Boolean>
        onClick.invoke(item)
        // The menu is hidden only after onClick returns, so a throwing onClick leaves it open.
        visible.value = false
        return Unit
      }
      5 -> {
        val onSave = first as (Any?, Any?) -> Any?
        val textState = third as g2.g_2
        // onSave receives the second slot's string first, then the text of the third slot's state.
        onSave.invoke(
          (second as MutableState<String>).value,
          textState.b().c.toString(),
        )
        return Unit
      }
      6 -> {
        val onSave = first as (Any?, Any?) -> Any?
        val nameState = third as MutableState<*>
        val phoneInput = second as PhoneInput
        onSave.invoke(
          nameState.value,
          phoneInput.buildPhoneNumber(),
        )
        return Unit
      }
      7 -> {
        val visible = first as MutableState<Boolean>
        val onSave = third as (Any?) -> Any?
        val phoneInput = second as PhoneInput
        // The dialog is hidden before onSave runs, so it closes even if saving throws.
        visible.value = false
        onSave.invoke(phoneInput.buildPhoneNumber())
        return Unit
      }
      8 -> {
        val model = first as SubscriptionUiModel
        val onPackageSelected = second as (Package) -> Any?
        val selectedPackageIdentifier = third as String
        // Takes the first package whose identifier matches. If no package matches,
        // NotImplementedError is thrown and onPackageSelected is skipped.
        val selected = model.offering.availablePackages.find {
          it.identifier == selectedPackageIdentifier
        } ?: throw NotImplementedError("An operation is not implemented: package cannot be null")
        onPackageSelected.invoke(
          selected,
        )
        return Unit
      }
      11 -> {
        val navController = first as u9.a0_2
        val chatViewModel = third as ChatViewModel
        val rateLimitType = second as State<*>
        val popUpToId = ("android-app://androidx.navigation/" + "Home").hashCode()
        // The arguments are (route, inclusive, saveState). Either navigation therefore pops back
        // to Home and keeps Home on the back stack, without saving popped state.
        val options = androidx.navigation.NavOptions.Builder().setPopUpTo("Home", false, false).build()
        // NoAccountRateLimit opens login and FreeAccountRateLimit opens the subscription plans.
        // Any other value navigates nowhere.
        if (rateLimitType.value == RateLimitType.NoAccountRateLimit) {
          navController.a("LoginLandingScreen", options)
        } else if (rateLimitType.value == RateLimitType.FreeAccountRateLimit) {
          navController.a("SubscriptionPlansScreen", options)
        }
        // The rate limit is cleared in every case, including when neither screen was opened.
        chatViewModel.updateRateLimit(null)
        return Unit
      }
      22 -> {
        val selectedLanguage = third as String
        val context = first as Context
        val confirmed = second as MutableState<Boolean>
        // Any non-empty selection confirms. An empty one shows the select-language toast and
        // leaves confirmed untouched.
        if (selectedLanguage.length > 0) {
          confirmed.value = true
        } else {
          Toast.makeText(context, context.getString(R.string.select_language), 0).show()
        }
        return Unit
      }
      23 -> {
        val logger = first as SelectionLogger
        val viewModel = third as LanguageSelectionViewModel
        val onDone = second as (Any?, Any?) -> Any?
        val nameState = viewModel.selectedName
        logger.trackEvent(nameState.value, "Language Selection", "name")
        val isoState = viewModel.selectedIso
        // With no ISO chosen, the device language is used instead. For example, a default locale
        // of "fr" copies the name and ISO of the entry whose iso is "fr" into both states. If
        // nothing matches, the states keep their values. If several entries match, the last one
        // wins.
        if ((isoState.value as CharSequence).length == 0) {
          val language = Locale.getDefault().language
          Timber.e(language)
          for (language1 in viewModel.languages.value as Iterable<LanguagesResponse.AllyLanguage>) {
            if (language == language1.iso) {
              nameState.value = language1.name
              isoState.value = language1.iso
            }
          }
          onDone.invoke(nameState.value, isoState.value)
        } else {
          onDone.invoke(nameState.value, isoState.value)
        }
        return Unit
      }
      else -> {
        // Reached by every kind not matched above.
        val logger = first as SelectionLogger
        val viewModel = third as ObvaRenViewModel
        val onDone = second as (Any?) -> Any?
        logger.trackEvent(viewModel.rate.value, "Speaking Rate Selection", "rate")
        onDone.invoke(viewModel.rate.value)
        return Unit
      }
    }
  }

  /**
   * The second argument fills the third slot and the third argument fills the second.
   */
  constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.third = third
    this.second = second
  }

  /**
   * Here the third slot comes first. duringRendering is accepted but not stored.
   */
  constructor(third: Any?, first: Any?, second: Any?, kind: Int, duringRendering: Boolean) {
    this.kind = kind
    this.third = third
    this.first = first
    this.second = second
  }

  /**
   * Fixes kind 8, so a package choice needs no kind argument.
   */
  constructor(model: SubscriptionUiModel, onPackageSelected: (Package) -> Unit, selectedPackageIdentifier: String) {
    this.kind = 8
    this.first = model
    this.second = onPackageSelected
    this.third = selectedPackageIdentifier
  }

}
