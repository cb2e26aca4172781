/*
 * Describes a started download: image id, packet count and file size.
 */
package app.bluetooth

internal data class StartDownloadResponse(
    val imageId: String,
    val numPackets: Int,
    val fileSize: Int,
)
