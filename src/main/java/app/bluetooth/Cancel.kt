package app.bluetooth

/**
 * Sent by ImageDownloadTask when a download is given up (before any DownloadFailure); like the
 * other download events, imageId is only a constructor parameter.
 */
internal class Cancel(
    imageId: String,
) : DeviceMessage()
