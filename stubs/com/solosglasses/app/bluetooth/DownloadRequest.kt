// Stand-in for the Solos glasses SDK's image download request (not served on Maven Central), in the
// package the app names (app.bluetooth): what CameraDeviceState.downloadImage hands to the download
// manager - the camera, the request flags (0x01 asks for the manifest too) and the connection
// interval in ms. The one call leaves the fourth value null and the code reads none of the fields.
package app.bluetooth

class DownloadRequest(
    val handle: CameraHandle,
    val bFlags: Int,
    val reqInterval: Int,
    val extra: Any?,
)
