package app.solos.camera

/**
 * Receives each camera that a scan started through SolosRepository finds.
 */
interface ScanListener {
    fun onScanResult(camera: CameraConnection)
}
