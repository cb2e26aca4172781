package app.bluetooth

import android.util.Log

/**
 * Stand-in for the glasses SDK's GAIA stream handler (the SDK is not served on Maven Central):
 * DeviceSession opens two on the bound service, [stream] 1 for the main stream and 0 for the
 * auxiliary one, next to the GaiaCommandHandler. How the SDK turns stream packets into
 * [dispatcher] calls can't be had, so this stand-in claims no incoming packet and only logs.
 */
class GaiaStreamHandler(
    service: GaiaService,
    transport: Int,
    @JvmField val stream: Int,
) : GaiaManager(service, transport) {
    /** Where the features' events go; set while a DeviceSession is open. */
    @JvmField var dispatcher: CallbackDispatcher? = null

    override fun canHandle(packet: GaiaPacket): Boolean = false

    override fun onRequestTimedOut(packet: GaiaPacket) {
        Log.w(TAG, "Stream $stream: no answer to command ${packet.commandId}")
    }

    override fun onFailure(packet: GaiaPacket) {
        Log.w(TAG, "Stream $stream: command ${packet.commandId} failed with status ${packet.status()}")
    }

    override fun onSuccess(packet: GaiaPacket) {
        Log.d(TAG, "Stream $stream: command ${packet.commandId} succeeded")
    }

    override fun transmit(packet: GaiaPacket) {
        Log.w(TAG, "Stream $stream: command ${packet.commandId} could not be sent")
    }

    private companion object {
        const val TAG = "GaiaStreamHandler"
    }
}
