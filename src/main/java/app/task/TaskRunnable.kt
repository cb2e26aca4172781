package app.task

import actions.Action
import androidx.camera.core.ImageCaptureException
import callbacks.BiCallback
import cameracore.CapturedImage
import capturejobs.SaveCapturedImageJob
import coroutines.LaunchScope
import coroutines.Launcher
import imagecapture.PictureRequest
import imaging.ImageSaver
import java.util.Objects
import screen.CameraScreenModel
import timber.log.Timber

/**
 * Runnable that performs one of several small tasks, selected by [kind],
 * on [target] with [argument].
 *
 * Built here: the app's kinds 27 and 28, the camera screen's capture callback (a failed capture is
 * logged and reported to the screen model; a captured image is saved by a launched job), which
 * CameraX's take-picture request runs on its callback executor. The merged class's library kinds
 * (0 to 26 and the video-surface branch) stand in TaskRunnableLibraryKinds.kt, which stays out of
 * the build: Firebase App Check, Storage and Performance aren't served, and the others (Firebase
 * Messaging's token task, RevenueCat's dispatcher and billing wrapper, CameraX's take-picture
 * manager and camera runtime, media3's player listeners and video surface) inline private or
 * internal members that no public call reaches. Those libraries run their own copies (README).
 */
class TaskRunnable(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    /**
     * Picks the task by kind. Any kind other than 27 and 28 does nothing here (its library
     * branches stand in TaskRunnableLibraryKinds.kt).
     */
    override fun run() {
        when (kind) {
            27 -> {
                val ref = target as PictureRequest
                val exc = argument as ImageCaptureException

                val d = ref.callbacks
                // A request without callbacks is rejected with IllegalStateException instead of
                // being ignored.
                if (d != null) {
                    Timber.d(exc, "CameraScreen.captureImage: Capture failed")
                    (d.onFailed as BiCallback).invoke(exc, d.screenModel as CameraScreenModel)
                    (d.onFinished as Action).invoke()
                } else {
                    throw IllegalStateException("One and only one callback is allowed.")
                }
            }
            28 -> {
                val ref = target as PictureRequest
                val image = argument as CapturedImage

                val callback = ref.callbacks
                // Null values fail here with NullPointerException, before the save job is
                // launched.
                Objects.requireNonNull(callback)
                Objects.requireNonNull(image)
                Launcher.launch(
                    callback.scope as LaunchScope,
                    null,
                    SaveCapturedImageJob(
                        callback.imageSaver as ImageSaver,
                        image,
                        callback.screenModel as CameraScreenModel,
                        callback.onImageSaved as BiCallback,
                        callback.onFinished as Action,
                        callback.onFailed as BiCallback,
                        null
                    ),
                    3
                )
            }
        }
    }
}
