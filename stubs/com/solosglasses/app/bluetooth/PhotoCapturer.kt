// Stand-in for the Solos glasses SDK's photo capture (not served on Maven Central), in the package
// the app names (app.bluetooth): the chat service's FrameCollector and processScannedDocument and
// the glasses settings screen (SolosViewModel.takePicture) ask it for one JPEG photo of at most
// maxDimension (the code passes a SceneResolution's ordinal) at quality maxQuality. The decompiled
// code holds no body for it. No camera answers here, so a capture waits like any unanswered
// request (until its coroutine is cancelled).
package app.bluetooth

import kotlinx.coroutines.awaitCancellation
import solos.camera.Photo

object PhotoCapturer {
    suspend fun capture(maxDimension: Int, maxQuality: Int): Photo? = awaitCancellation()
}
