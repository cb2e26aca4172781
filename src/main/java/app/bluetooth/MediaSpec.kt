package app.bluetooth

/**
 * Base of the media specs (image ...) asked of the glasses; it carries nothing itself. The image
 * download task dispatches them as events (ImageDownloadTask.dispatchEvent).
 */
abstract class MediaSpec : DeviceMessage()
