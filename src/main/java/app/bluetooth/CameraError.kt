package app.bluetooth

/**
 * Outcome of an image download from the glasses' camera; [CameraException] carries the failure's
 * message.
 */
abstract class CameraError
