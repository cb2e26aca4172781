package app.bluetooth

/**
 * Base of the media specs (image ...) asked of the glasses; it carries nothing itself.
 */
abstract class MediaSpec
