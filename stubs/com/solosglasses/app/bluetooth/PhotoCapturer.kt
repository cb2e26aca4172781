// Stand-in for the Solos glasses SDK's photo capture (not served on Maven Central), in the package
// the app names (app.bluetooth): the chat service's FrameCollector and processScannedDocument and
// the glasses settings screen (SolosViewModel.takePicture) ask it for one JPEG photo of at most
// maxDimension (the code passes a SceneResolution's ordinal) at quality maxQuality. The decompiled
// code holds no body for it. The stand-in is the glasses' camera: while the camera link is up
// (CameraBridge reports CONNECTED) it answers one plain grey JPEG of the asked resolution's size, made
// here; with no camera linked, a capture waits like any unanswered request (until its coroutine is
// cancelled).
package app.bluetooth

import android.graphics.Bitmap
import android.graphics.Color
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.awaitCancellation
import solos.camera.Photo
import solos.camera.Resolution
import solos.camera.SceneResolution

object PhotoCapturer {
    suspend fun capture(maxDimension: Int, maxQuality: Int): Photo? {
        if (CameraBridge.connectionState.value != DeviceConnectionState.CONNECTED) awaitCancellation()
        // The resolution's name gives its size: RESOLUTION_<width>_<height>.
        val (width, height) = SceneResolution.entries[maxDimension].name.split('_').drop(1).map { it.toInt() }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565).apply { eraseColor(Color.GRAY) }
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, maxQuality, it) }
        bitmap.recycle()
        return Photo(jpeg.toByteArray(), Resolution())
    }
}
