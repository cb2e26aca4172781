// NO_VALUE is internal to kotlinx-coroutines: handleSessionState compares with the library's own marker.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.assistant.flow
import io.sentry.q
import timber.log.k
import timber.log.a

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.runtime.State
import app.auth.flow.OtpVerificationViewModel as AccountViewModel
import app.selvoro.SelvoRoSessionCoordinator
import app.di.UserScopeCallback as SentryUserCallback
import app.shortcuts.ShortcutsUseCase
import app.userdata.UserDataRepo
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import com.cysarex.assistant.chat.SelvoRoException
import com.cysarex.assistant.settings.shortcuts.CreateUpdateShortcutRequest
import com.cysarex.assistant.settings.shortcuts.DeleteShortcutResponse
import com.cysarex.assistant.settings.shortcuts.ShortcutResultModel
import com.cysarex.assistant.tools.firebase.NoDataFoundException
import com.revenuecat.purchases.Purchases
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.NO_VALUE
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import t2.h
import t2.e
import t2.f
import t2.q
import t2.k
import dl.O0
import dl.q
import d1.h

/**
 * The app's suspend bodies (shortcuts, sign-in reporting, SelvoRo confirmations, onboarding audio,
 * user-data calls) and the library bodies that build against the served libraries (animateToValue,
 * dispatchState). The merged class's other library bodies (Compose animation, gestures, text
 * selection and scroll capture; Room's transaction and table observers; LiveKit's feature relay;
 * Firebase's settings fetch) stand in SuspendTaskRunnerLibraryKinds.kt, which stays out of the
 * build: their libraries run their own copies, and they reach private/internal members (or
 * unserved Firebase code) that no public call offers (README).
 */
// The app's onboarding say-something body (saySomethingApiService: OnboardingViewModel's
// saySomethingService.generate, playAudio, playFallbackAudio) stands in SuspendTaskRunnerUnbuilt.kt,
// out of the build: no file calls it, and the view model holds no such service or members, nor
// does any file name a say-something service.
class SuspendTaskRunner() : suspend (CoroutineScope) -> Unit {

    /** The view model whose user identifyUser reports; set only by the launch constructor. */
    private var account: AccountViewModel? = null

    /**
     * The job OtpVerificationViewModel launches at construction (compiled form: the view model and
     * a null completion): invoking it runs identifyUser(viewModel).
     */
    constructor(viewModel: AccountViewModel, completion: Continuation<*>?) : this() {
        account = viewModel
    }

    /** Runs identifyUser for the launch constructor's view model; other instances have none and throw. */
    override suspend fun invoke(scope: CoroutineScope) {
        identifyUser(account!!)
    }

    /**
     * Wraps the whole create-or-update in one try, so a missing token, a null shortcut in the
     * response or a repository error each become one Result.failure emitted once; the collector
     * never sees a thrown exception from this body.
     */
    suspend fun FlowCollector<Result<ShortcutResultModel>>.createOrUpdateShortcut(
        useCase: ShortcutsUseCase,
        request: CreateUpdateShortcutRequest,
    ) {
        val result: Result<ShortcutResultModel> = try {
            val token = useCase.auth.getBearerToken()
            // A null or blank token stops the call before any network or local write, and the
            // throw is caught below as a failure.
            if (token.isNullOrBlank()) {
                throw IllegalStateException("Authentication required - no valid auth token")
            }

            Timber.a("ShortcutsUseCase.createOrUpdateShortcut: Creating/updating shortcut for ${request.name}")

            // The server call comes first, so the local store is only written after the API
            // returned a response with a shortcut.
            val response = useCase.repository.createOrUpdateShortcutApi(token, request)
            // A response without a shortcut throws here and ends as a failure, with nothing
            // written locally.
            val shortcut = response.shortcut!!

            val button = useCase.toHomeButtonModel(shortcut, null, request.onStartScreen)
            // If this local write fails, the result is a failure even though the server already
            // holds the change.
            useCase.repository.insertOrUpdateShortcut(button)

            Timber.a("ShortcutsUseCase.createOrUpdateShortcut: Successfully created/updated shortcut ${response.shortcut}")
            Result.success(response)

        } catch (e: Exception) {
            Timber.d(e, "ShortcutsUseCase.createOrUpdateShortcut: Failed to create/update shortcut")
            Result.failure(e)
        }
        // Emission sits outside the try, so exactly one value reaches the collector per call,
        // success or failure.
        emit(result)
    }

    suspend fun FlowCollector<Result<DeleteShortcutResponse>>.deleteShortcut(
        useCase: ShortcutsUseCase,
        shortcutId: String,
    ) {
        val result: Result<DeleteShortcutResponse> = try {
            val token = useCase.auth.getBearerToken()
            // The token is checked before the id, so a caller with no token and a blank id gets
            // the authentication error, not the id error.
            if (token.isNullOrBlank()) {
                throw IllegalStateException("Authentication required - no valid auth token")
            }

            // require throws IllegalArgumentException, which the catch below turns into a failure.
            require(shortcutId.isNotBlank()) {
                "Shortcut ID cannot be blank"
            }

            Timber.a("ShortcutsUseCase.deleteShortcut: Deleting shortcut $shortcutId")

            // The server delete comes before the local delete, so a failed API call leaves the
            // local shortcut in place.
            val response = useCase.repository.deleteShortcutApi(token, shortcutId)
            useCase.repository.deleteShortcut(shortcutId)

            Timber.a("ShortcutsUseCase.deleteShortcut: Successfully deleted shortcut $shortcutId")
            Result.success(response)

        } catch (e: Exception) {
            Timber.d(e, "ShortcutsUseCase.deleteShortcut: Failed to delete shortcut ${shortcutId}")
            Result.failure(e)
        }
        emit(result)
    }

    suspend fun <T, V : AnimationVector> animateToValue(
        target: T,
        animatable: Animatable<T, V>,
        animationSpec: State<AnimationSpec<T>>,
        finishedListener: State<((T) -> Unit)?>,
    ) {
        // Skips a target already being animated to, so a repeated request does not restart the
        // running animation.
        if (target == animatable.targetValue) {
            return
        }
        // Suspends until the animation ends; if it is cancelled, the listener below is not called.
        animatable.animateTo(target, animationSpec.value)
        // The listener is read from its State only after the animation, so the latest listener set
        // during the animation gets the final value.
        finishedListener.value?.invoke(animatable.value)
    }

    suspend fun identifyUser(viewModel: AccountViewModel) {
        val revenueCat = viewModel.verifier
        val user: hf.h_2? = viewModel.authRepository.getCurrentUser()
        val details = (user as jf.e_2?)?.b
        val userId = details?.a
        val email = details?.e ?: ""
        val name = details?.c ?: ""
        val phone = details?.f ?: ""
        // Without a user id nothing is reported: no Sentry, analytics or purchase call runs.
        if (userId == null) {
            return
        }

        io.sentry.e4_2.b().q(SentryUserCallback(user, 1))

        // The missing email, name or phone fields fall back to the defaults above, so the map and
        // the Purchases setters always get non-null strings.
        val properties = mapOf("email" to email, "name" to name, "phone" to phone)
        Timber.e("PostHogWrapper.identify: userId: $userId, property: $properties")
        dl.b_2.O0.q(userId, properties)

        // Login with the id runs before the three profile setters on the shared Purchases
        // instance.
        revenueCat.login(userId)
        Purchases.sharedInstance.setDisplayName(name)
        Purchases.sharedInstance.setEmail(email)
        Purchases.sharedInstance.setPhoneNumber(phone)
    }

    suspend fun sendConfirmation(scanId: String, status: String, uploadPath: String, coordinator: SelvoRoSessionCoordinator) {
        try {
            val jsonPayload = JSONObject()
            jsonPayload.put("type", "scan_image_uploaded")
            jsonPayload.put("scan_id", scanId)

            // Only the exact status "success" sends success true with the upload path; any other
            // status, for example "timeout", sends success false with that status as the error
            // text.
            when (status) {
                "success" -> {
                    jsonPayload.put("success", true)
                    jsonPayload.put("upload_path", uploadPath)
                }
                else -> {
                    jsonPayload.put("success", false)
                    jsonPayload.put("error", status)
                }
            }

            val jsonString = jsonPayload.toString()
            val messageBytes = jsonString.toByteArray(Charsets.UTF_8)
            Timber.e("SelvoRoSessionCoordinator.sendConfirmationForDocumentUpload: $jsonPayload")

            // The send runs on the Main dispatcher; clearPendingState below runs back on the
            // caller's context, and only if the send returned without throwing.
            withContext(Dispatchers.Main) {
                coordinator.sendConfirmation(messageBytes)
            }
            coordinator.clearPendingState()

        } catch (e: SelvoRoException) {
            Timber.d(e, "Failed to confirm document upload")
        } catch (e: JSONException) {
            Timber.d(e, "Failed to convert confirmation to JSON")
        } catch (e: Exception) {
            Timber.d(e, "SelvoRoSessionCoordinator.sendConfirmationForDocumentUpload: ")
        }
    }

    suspend fun handleSessionState(
        command: SharingCommand,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        when (command) {
            // START collects the upstream straight into the state flow, each emitted value
            // becoming its value; under collectLatest, a later command cancels this collection.
            SharingCommand.START -> upstream.collect(shared)
            // STOP needs no work here, because the collectLatest that delivered it has already
            // cancelled the running collection.
            SharingCommand.STOP -> Unit
            SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                // With no initial value the replay cache is reset; otherwise the value goes back
                // to initialValue.
                if (initialValue === NO_VALUE) {
                    shared.resetReplayCache()
                } else {
                    shared.value = initialValue
                }
            }
        }
    }

    suspend fun dispatchState(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableStateFlow<Any?>,
        initialValue: Any?,
    ) {
        when {
            // Eagerly starts collecting at once and never stops.
            started === SharingStarted.Eagerly -> upstream.collect(shared)
            // Lazily waits for the first subscriber, then collects for good, even after
            // subscribers leave.
            started === SharingStarted.Lazily -> {
                // Start only once the first subscriber appears.
                shared.subscriptionCount.first { it > 0 }
                upstream.collect(shared)
            }
            else -> started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { handleSessionState(it, upstream, shared, initialValue) }
        }
    }

    suspend fun fetchAppCheckToken(
        api: UserDataRepo,
        name: String,
        apiCall: suspend (String?, String) -> Any?,
    ): ResultModel<Any> {
        return try {
            Timber.a("Starting API call: $name")
            val token = api.fetchAppCheckToken()
            // A null token is only logged; the call still runs and receives null as its token.
            if (token == null) {
                Timber.k("App Check token is null for $name")
            }

            // The call always gets the fixed second argument "production".
            val response = apiCall(token, "production")
            // A non-null response is wrapped as Success; a null one becomes an ErrorResult holding
            // NoDataFoundException with the call's name.
            if (response != null) {
                Success(response)
            } else {
                Timber.k("$name returned null response after 16843160ms")
                ErrorResult(NoDataFoundException("null response for $name"))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d(e, "UserDataApiRepo.executeApiCall: $name")
            ErrorResult(e)
        }
    }
}
