package app.camera3

import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.audio.ScanReason
import app.coroutine2.CameraScreenEffect
import app.error.ErrorTarget
import app.util2.CaptureButton
import app.util2.CaptureFrameOverlay

/**
 * The chat's camera screen (its log lines call it CameraScreen), written from its parts: the back
 * camera's preview and still capture bound by CameraScreenEffect kind 1, and the capture frame and
 * shutter of CaptureParts.kt. A picture taken hands its bitmap to [onCaptured]; a failed bind or
 * capture goes to [onError] with the [reason] the camera was opened for; back goes to [onDismiss].
 */
@Composable
fun CameraScreen(
    reason: ScanReason,
    onCaptured: (Bitmap) -> Unit,
    onError: (Throwable, ErrorTarget) -> Unit,
    onDismiss: () -> Unit,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    val preview = remember { Preview.Builder().build() }
    val imageCapture = remember { ImageCapture.Builder().build() }
    val providerState = remember { mutableStateOf<ProcessCameraProvider?>(null) }
    val cameraBound = remember { mutableStateOf(false) }
    val capturing = remember { mutableStateOf(false) }
    LaunchedEffect(Unit) {
        CameraScreenEffect(
            context, preview, previewView, providerState, lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA,
            imageCapture, cameraBound, onError, reason,
        ).invoke(this)
    }
    DisposableEffect(Unit) { onDispose { providerState.value?.unbindAll() } }
    BackHandler(onBack = onDismiss)
    Box(Modifier.fillMaxSize()) {
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        CaptureFrameOverlay(Modifier.fillMaxSize())
        CaptureButton(
            Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
            onClick = {
                capturing.value = true
                imageCapture.takePicture(
                    ContextCompat.getMainExecutor(context),
                    object : ImageCapture.OnImageCapturedCallback() {
                        override fun onCaptureSuccess(image: ImageProxy) {
                            val bitmap = image.use { it.toBitmap() }
                            capturing.value = false
                            onCaptured(bitmap)
                        }

                        override fun onError(exception: ImageCaptureException) {
                            capturing.value = false
                            onError(exception, reason)
                        }
                    },
                )
            },
            // Nothing to take until the camera is bound, nor while a picture is on its way.
            isCapturing = capturing.value || !cameraBound.value,
        )
    }
}
