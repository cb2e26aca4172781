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
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import t2.h

/*
 * Kind 0 of this merged class (Compose foundation's text input session: the state jobs and the
 * platform input session a BasicTextField starts) stands in CameraScreenEffectLibraryKinds.kt, out
 * of the build: foundation runs its own copy, and its input state, controller and session request
 * are foundation-internal, reached by no public call. Kind 1 (the camera screen) stays here.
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
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 1 constructor. Every input-session field is null, so only the camera branch may run.
     */
    constructor(
        context: Context,
        preview: Preview,
        previewView: PreviewView,
        providerState: MutableState<ProcessCameraProvider?>,
        lifecycleOwner: LifecycleOwner,
        cameraSelector: CameraSelector,
        useCase: d0.f0_2,
        cameraBound: MutableState<Boolean>,
        onError: (Throwable, ErrorTarget) -> Unit,
        errorTarget: ErrorTarget,
    ) : this(
        1, context, preview, previewView, providerState, lifecycleOwner, cameraSelector, useCase,
        cameraBound, onError, errorTarget,
    )

    /**
     * Each branch unwraps with !! the fields its own constructor set, so a kind that does not
     * match its constructor throws NullPointerException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                Timber.a.a(".CameraScreen: LaunchedEffect")
                val context = context!!
                // Waits for the camera provider future on the main executor.
                val cameraProvider = suspendCoroutine<ProcessCameraProvider> { continuation ->
                    val future = ProcessCameraProvider.getInstance(context)
                    // The listener runs only after the future completes, so get() does not block
                    // the main thread.
                    future.addListener({ continuation.resume(future.get()) }, ContextCompat.getMainExecutor(context))
                }
                // The provider is published before binding, so it is set whether or not binding
                // succeeds.
                providerState!!.value = cameraProvider
                val preview = preview!!
                // The surface provider is attached before binding, so the preview has a target as
                // soon as it is bound.
                preview.setSurfaceProvider(previewView!!.surfaceProvider)
                // An exception from either call goes to onFailure, and cameraBound is set on both
                // paths.
                runCatching {
                    cameraProvider.unbindAll()
                    cameraProvider.bindToLifecycle(lifecycleOwner!!, cameraSelector!!, preview, useCase!!)
                }.onSuccess {
                    cameraBound!!.value = true
                }.onFailure { error ->
                    cameraBound!!.value = false
                    Timber.a.d(error, "CameraScreen: Failed to bind camera")
                    // The error is logged first, then passed to the caller together with
                    // errorTarget.
                    onError!!.invoke(error, errorTarget!!)
                }
            }
        }
    }
}
