package app.coroutine2
import timber.log.a

import android.content.Context
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.error.ErrorTarget
import app.flow.ValueStream
import app.platform.InputSessionHost
import app.platform.PlatformSettings
import app.text.input.EditorOptions
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber
import t2.h
import app.platform.startSession

/*
 * The library kind (0) of app.coroutine2.CameraScreenEffect, kept out of the build: Compose
 * foundation's text input session (two state jobs, then the platform input session a BasicTextField
 * starts with its InputSessionRequest). Foundation runs its own copy; its input state, controller and
 * session request are foundation-internal and no public call reaches them. The app's kind (1, the
 * camera screen) stands in CameraScreenEffect.kt.
 */
/**
 * Effect body with two kinds: kind 1 binds the camera preview to the lifecycle,
 * kind 0 starts an input session and keeps it running.
 */
class CameraScreenEffect private constructor(
    private val kind: Int,
    private val context: Context?,
    private val preview: Preview?,
    private val previewView: PreviewView?,
    private val providerState: MutableState<ProcessCameraProvider?>?,
    private val lifecycleOwner: LifecycleOwner?,
    private val cameraSelector: CameraSelector?,
    private val useCase: d0.f0_2?,
    private val cameraBound: MutableState<Boolean>?,
    private val onError: ((Throwable, ErrorTarget) -> Unit)?,
    private val errorTarget: ErrorTarget?,
    private val valueStream: ValueStream?,
    private val inputState: InputState?,
    private val inputController: InputController?,
    private val tracker: io.sentry.internal.debugmeta.c_2?,
    private val sessionHost: InputSessionHost?,
    private val editorOptions: EditorOptions?,
    private val onEditCommand: ((Any?) -> Unit)?,
    private val onReady: (() -> Unit)?,
    private val platformSettings: PlatformSettings?,
    private val onImeAction: ((Any?) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 constructor. Every input-session field is null, so only the camera branch may run.
     */
    /**
     * Kind 0 constructor. Camera fields are null, and valueStream may be null, in which case the
     * second state job is skipped.
     */
    constructor(
        valueStream: ValueStream?,
        inputState: InputState,
        inputController: InputController,
        tracker: io.sentry.internal.debugmeta.c_2,
        sessionHost: InputSessionHost,
        editorOptions: EditorOptions,
        onEditCommand: (Any?) -> Unit,
        onReady: () -> Unit,
        platformSettings: PlatformSettings,
        onImeAction: (Any?) -> Unit,
    ) : this(
        0, null, null, null, null, null, null, null, null, null, null, valueStream, inputState,
        inputController, tracker, sessionHost, editorOptions, onEditCommand, onReady, platformSettings, onImeAction,
    )

    /**
     * Each branch unwraps with !! the fields its own constructor set, so a kind that does not
     * match its constructor throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val state = inputState!!
                val controller = inputController!!
                val tracker = tracker!!
                // State jobs are launched before startSession, because startSession does not
                // return while the session is active.
                scope.launch(start = CoroutineStart.DEFAULT, block = InputStateJob(state, tracker, null, 0))
                val stream = valueStream
                if (stream != null) {
                    scope.launch(block = InputStateJob(stream, tracker, null, 1))
                }
                val handler = InputCommandHandler(state, controller, tracker, scope)
                val request = InputSessionRequest(
                    state, editorOptions!!, tracker, onEditCommand!!, handler, controller,
                    onReady!!, platformSettings!!, onImeAction!!,
                )
                // Does not return while the session is active.
                sessionHost!!.startSession(request)
            }
        }
    }
}
