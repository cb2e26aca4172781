/*
 * Device message reporting that a download failed, carrying its reason.
 */
package app.bluetooth

internal class DownloadFailure(
    imageId: String,
    val reason: String,
) : DeviceMessage()
