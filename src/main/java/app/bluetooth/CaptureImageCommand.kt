/*
 * Captures one image from the registered camera. It asks the camera to download the image at
 * imageIndex, times the request and the download wait separately, and turns the download's outcome
 * into a CapturedImage or an exception.
 */
package app.bluetooth

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.time.TimeSource

class CaptureImageCommand(val cameraHandle: CameraHandle, val imageIndex: Int) :
    suspend (CoroutineScope) -> CapturedImage {

    override suspend fun invoke(scope: CoroutineScope): CapturedImage {
        val camera = CameraRegistry.camera ?: throw IllegalStateException("No camera connected")
        // The second element of router is awaited below as the deferred that the download
        // completes.
        val router = io.sentry.s3_2(27)
        val requestMark = TimeSource.Monotonic.markNow()
        val response = camera.downloadImage(cameraHandle, true, imageIndex, router)
        Log.d("AcmeBleCamera", "captureImage: response = $response")
        // requestTime covers only the downloadImage call. downloadTime starts after it and ends
        // when the deferred completes.
        val requestTime = requestMark.elapsedNow()
        val downloadMark = TimeSource.Monotonic.markNow()
        @Suppress("UNCHECKED_CAST")
        val result = (router.second as CompletableDeferred<CameraError>).await()
        val downloadTime = downloadMark.elapsedNow()
        return when (result) {
            is DebugMetaSourceHolder -> {
                CapturedImage(
                    requestTime.inWholeMilliseconds,
                    downloadTime.inWholeMilliseconds,
                    result.source,
                    cameraHandle
                )
            }

            is CameraException -> {
                throw Exception("Aborted while downloading image: ${result.message}")
            }
            // The two kinds above are the only CameraErrors a download completes with.
            else -> throw IllegalStateException("Unexpected download result $result")

        }
    }


}
