// androidx.camera.core.ImageProxy (a captured frame) and its R8-named members
package app.video

import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy

typealias Track = ImageProxy

/** getImageInfo() */
fun ImageProxy.frameInfo(): ImageInfo = imageInfo

/** getRotationDegrees() */
fun ImageInfo.rotationDegrees(): Int = rotationDegrees
