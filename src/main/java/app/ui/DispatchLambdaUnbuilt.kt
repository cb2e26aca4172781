package app.ui
import timber.log.a
import app.ui.VoiceListItemFactory as ListItemContentLambda

import android.app.Activity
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
import app.feedback.FeedbackSubmitTask
import app.di.AppViewModel
import app.di.InstallReferrerCheck
import app.modes.AssistantMode
import androidx.navigation.NavController as ScreenNavigator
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
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URLDecoder
import t2.i
import t2.e
import t2.k
import o1.b
import o3.f
import q3.A

// The app kinds of the merged class DispatchLambda that can't be built (DispatchLambda.kt builds
// the others; DispatchLambdaLibraryKinds.kt holds the library kinds). Left out of the build: no
// file (src/main/java, adapters, held dirs) constructs kind 19 or 20, and both need app members
// that no file holds under any name and whose shape their use does not show: a session object
// that SelvoRoViewModel.session() returns (room(), details.roomName, setDialogState(Boolean), a
// currentMode flow of app.modes.AssistantMode, whose ScanText the chat's scan reasons also have),
// and 19 the suspend job app.feedback.FeedbackSubmitTask (success, view model, room name, uid):
// no file holds a feedback call to hand on to (ConvoFeedbackRequestModel is sent by none).
// Merges several single-argument lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ChatInvokable1 {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            19 -> {
                val viewModel = first as SelvoRoViewModel
                val navController = second as ScreenNavigator
                val success = value as Boolean
                val scope = MainScope()
                val room = viewModel.session().room()
                val user = viewModel.auth.currentUser
                if (room != null && user != null) {
                    val roomName = viewModel.session().details.roomName
                    val uid = user.uid
                    scope.launch(block = FeedbackSubmitTask(success, viewModel, roomName, uid, null))
                } else {
                    Timber.a.k("SelvoRoViewModel.onSubmitFeedback: Missing room or user data - room: $room, user: $user")
                }
                navController.popBackStack()
                return Unit
            }
            20 -> {
                val viewModel = first as SelvoRoViewModel
                val callback = second as ChatInvokable1
                val state = value as Boolean
                viewModel.session().setDialogState(state)
                if (state && viewModel.session().currentMode.value == AssistantMode.ScanText) {
                    callback.invoke(viewModel.session().currentMode.value)
                }
                return Unit
            }
        }
        return Unit
    }
}
