/*
 * Routes one-argument callbacks from screens to their handlers: the constructor fixes a kind
 * number and two captured values, and each invoke casts those captures and the incoming argument
 * to the types that kind expects, then acts on them. Most kinds run a side effect and return Unit,
 * such as closing a dialog after a choice, logging install-referrer parameters, launching
 * coroutines or starting a purchase. Kinds 13 and 14 instead return a DisposeAction built from the
 * same pair they just passed to the dispatcher.
 */
package app.ui
import timber.log.a
import app.ui.VoiceListItemFactory as ListItemContentLambda

import android.app.Activity
import s1.a
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.selvoro.SelvoRoViewModel
import app.transform.Country
import app.country.CountryPickerState
import app.country.CountryPickerStateImpl
import app.compose.DisposeAction
import app.coroutine2.SuspendTask
import app.di.AppViewModel
import app.di.InstallReferrerCheck
import app.pairing.PermissionsDeniedEvent
import app.navigation.SolosPairingSharedViewModel
import app.solos.PacketRetryCoroutine
import app.solos.SolosViewModel
import subscription.SubscriptionsPlansViewModel
import app.ui.modifier.ChatInvokable1
import app.ui.modifier.ChatInvokable2
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.revenuecat.purchases.Package
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URLDecoder
import t2.i
import t2.e
import t2.k
import n3.i
import n3.a
import o1.b
import o3.f
import h4.a
import q3.A
import j.a

// The merged class's library kinds that can't be built (6 to 10: animation-core Transition
// internals; 22, 24 and 25: text selection manager internals; 23: clipboard copy task; 26, 27, 28
// and the former else: scroll gesture node internals) stand in DispatchLambdaLibraryKinds.kt, which
// stays out of the build: no app file constructs them, their libraries run their own copies, and
// what they inline is private to those libraries. With the else gone, other kinds return Unit.
// The app's kinds 19 (the chat feedback's submit) and 20 (the chat's dialog state and scan mode)
// stand in DispatchLambdaUnbuilt.kt, which stays out of the build: no file constructs them, and
// what they need (SelvoRoViewModel.session() with room(), details, setDialogState(Boolean) and
// currentMode; app.feedback.FeedbackSubmitTask; app.modes.AssistantMode) no file holds.
// Merges several single-argument lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ChatInvokable1 {

    /**
     * The caller must pair kind with matching captures; a wrong pairing fails with
     * ClassCastException at that branch's first cast, before any side effect runs.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The count given to scope.a is data.size, and the content-type lambda and the
                // item lambda capture the same list the count was taken from.
                val data = first as List<*>
                val viewModel = second as OnboardingViewModel
                val scope = value as s1.f_2
                val size = data.size
                val contentType = ListLookupLambda(0, data)
                val itemContent = ListItemContentLambda(data, viewModel, data, 0)
                scope.a(size, null, contentType, b3.f_2(itemContent, true, 2039820996))
                return Unit
            }
            1 -> {
                val stateHolder = first as CountryPickerState
                val dialogOpen = second as MutableState<Boolean>
                val selectedCountry = value as Country
                val code = selectedCountry.code
                stateHolder.selectCountry(selectedCountry)
                dialogOpen.value = false
                return Unit
            }
            2 -> {
                val currentType = first as String
                val inner = second as ChatInvokable1
                val clicked = value as String
                // This is a plain string comparison: with currentType "voice", a click on "voice"
                // is dropped and a click on "text" reaches inner.
                if (currentType != clicked) inner.invoke(clicked)
                return Unit
            }
            3 -> {
                val callback = first as ChatInvokable2
                val dialogOpen = second as MutableState<Boolean>
                val item = value as AllyUiModel
                // The callback gets firestoreId and allyName in that order, and the dialog closes
                // only after it returns, so if the callback throws, dialogOpen stays true.
                callback.invoke(item.firestoreId, item.allyName)
                dialogOpen.value = false
                return Unit
            }
            4 -> {
                val vm = first as AppViewModel
                val firebaseAnalytics = second as FirebaseAnalytics
                val referrerClient = value as ReferrerDetails
                val referrerUrl = referrerClient.installReferrer
                Timber.a.a("Referrer Manager: Install Referrer URL: $referrerUrl")
                val url = referrerUrl!!

                // The whole string is URL-decoded once, split on '&', and only pieces with exactly
                // one '=' survive: "utm_source=a&utm_medium=b&x" gives {utm_source=a,
                // utm_medium=b}, and "k=v=w" is dropped; toMap keeps the last value for a repeated
                // key.
                val utmMap = try {
                    val decoded = URLDecoder.decode(url, "UTF-8")
                    decoded.split('&').mapNotNull {
                        val parts = it.split('=')
                        if (parts.size == 2) parts[0] to parts[1] else null
                    }.toMap()
                } catch (e: Exception) {
                    Timber.a.d(e, "MainViewModel.parseUtmParameters: ")
                    emptyMap()
                }
                Timber.a.e("MainViewModel.checkInstallReferrer: $utmMap")
                // The "unknown" defaults exist only in the bundle; PostHog receives utmMap as
                // parsed, so the two services get the same event name but not always the same
                // properties.
                val bundle = Bundle().apply {
                    putString("utm_source", utmMap["utm_source"] ?: "unknown")
                    putString("utm_medium", utmMap["utm_medium"] ?: "unknown")
                    putString("utm_campaign", utmMap["utm_campaign"] ?: "unknown")
                }
                firebaseAnalytics.logEvent("acquisition_utms", bundle)
                com.posthog.PostHog.capture("acquisition_utms", properties = utmMap)

                // The follow-up runs on the view model's own scope and is launched only after both
                // analytics calls have returned.
                vm.viewModelScope.launch(block = InstallReferrerCheck(vm, null, 1))
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val vm = second as SolosViewModel
                val retryCount = value as Int
                // The coroutine runs in the caller's scope rather than the view model's; vm fills
                // two argument positions and retryCount is forwarded unchanged.
                scope.launch { PacketRetryCoroutine(0, vm, retryCount, vm).run() }
                return Unit
            }
            11 -> {
                val viewModel = first as SubscriptionsPlansViewModel
                val activity = second as Activity?
                val pkg = value as Package
                val host = activity!!
                viewModel.purchase(host, pkg.identifier)
                return Unit
            }
            12 -> {
                val viewModel = first as SolosPairingSharedViewModel
                val context = second as Context
                val permissions = value as Map<*, Boolean>
                // A single false value sends the denied event; an empty map has no false values
                // and so starts connecting.
                if (permissions.values.any { !it }) {
                    viewModel.handleEvent(PermissionsDeniedEvent)
                } else {
                    viewModel.startConnectingToSolos(context)
                }
                return Unit
            }
            13 -> {
                val dispatcher = first as j.a_2
                val callback = second as i.g_2
                dispatcher.a(callback)
                // The callback reaches dispatcher.a before the DisposeAction is made, and the
                // returned object carries that same dispatcher and callback, with kind 5 here and
                // kind 6 in the next branch.
                return DisposeAction(5, dispatcher, callback)
            }
            14 -> {
                val dispatcher = first as j.a_2
                val callback = second as i.j_2
                dispatcher.a(callback)
                return DisposeAction(6, dispatcher, callback)
            }
            15 -> {
                val owner = first as o1.k
                val node = second as o1.l_2
                owner.b(node)
                return Unit
            }
            16 -> {
                val brush = first as o3.h_2
                val style = second as o3.p_2
                val drawScope = value as h4.f0_2
                // Kinds 16 and 17 differ only in their second argument to q3.d_2.A, the brush
                // itself here and shape.f there; both call drawScope.a() first.
                drawScope.a()
                q3.d_2.A(drawScope, brush, style, 0.0f, null, 60)
                return Unit
            }
            17 -> {
                val shape = first as o3.f0_2
                val style = second as o3.p_2
                val drawScope = value as h4.f0_2
                drawScope.a()
                q3.d_2.A(drawScope, shape.f, style, 0.0f, null, 60)
                return Unit
            }
            18 -> {
                val owner = first as o1.k
                val node = second as o1.j_2
                owner.b(node)
                return Unit
            }
            21 -> {
                val viewModel = first as SelvoRoViewModel
                val context = second as Context
                val value1 = value as Boolean
                // Only true starts work, on Dispatchers.Default within the view model's scope;
                // false leaves everything as it is.
                if (value1) {
                    viewModel.viewModelScope.launch(Dispatchers.Default) { SuspendTask(viewModel, context, 22).run(this) }
                }
                return Unit
            }
        }
        return Unit
    }
}
