// Stand-in for the Solos glasses SDK's camera channel (the SDK's camera scanner; not served on
// Maven Central), in the package the app names (app.cameracontrol): a connected CameraConnection
// opens one and closes it when the device disconnects, times out or is reset. The stand-in opens
// no link to a camera, so closing it has nothing to release.
package app.cameracontrol

import app.solos.camera.CameraConnection

class CameraCommandChannel(val owner: CameraConnection) {
    /** Closes the channel to [owner]'s camera. */
    fun close() {}

    /**
     * The camera scan listeners: tryToConnectToCamera (TryConnectToCameraLambda) adds the one it
     * looks for the glasses' camera with before it calls [startScan].
     */
    @JvmField
    val scanCallbacks = com.google.android.gms.common.internal.t_2()

    /** Starts the scan for [owner]'s camera. The stand-in has no link to a camera, so none is found. */
    fun startScan() {}

    /**
     * Stops the scan [startScan] began: a camera was found and is connected next (androidx.lifecycle.m0_2
     * case 3). The stand-in's scan finds nothing, so there is nothing to stop.
     */
    fun stopScan() {}
}
