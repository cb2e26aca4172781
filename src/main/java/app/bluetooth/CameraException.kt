/*
 * Declares an error type that carries a message and extends CameraError.
 */
package app.bluetooth

class CameraException(val message: String): CameraError()
