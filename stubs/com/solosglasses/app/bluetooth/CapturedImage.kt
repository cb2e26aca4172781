// Stand-in for the Solos glasses SDK's captured image (not served on Maven Central), in the package
// the app names (app.bluetooth): what CaptureImageCommand returns once a download completes - the
// request and download times in milliseconds, the downloaded source and the camera it came from.
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2

class CapturedImage(
    val requestTimeMs: Long,
    val downloadTimeMs: Long,
    val source: a_2,
    val cameraHandle: CameraHandle,
)
