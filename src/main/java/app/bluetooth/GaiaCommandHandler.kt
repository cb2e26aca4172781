package app.bluetooth

import android.util.Log

/**
 * Stand-in for the glasses SDK's GAIA command handler (the SDK is not served on Maven Central): the
 * GaiaManager that DeviceSession adds to the connection's managers and that the feature routers
 * send their requests through. A notification from the glasses (the packets BluetoothMessageHandler
 * offers it) carries a status byte and then the reply that [dispatcher] routes (CallbackDispatcher.
 * dispatchPacket: the 24-bit reply id and its value); it is claimed once handed on. The outcome of
 * its own requests is only logged.
 */
class GaiaCommandHandler(service: GaiaService, transport: Int) : GaiaManager(service, transport) {
    /** Where the features' replies go; set while a DeviceSession is open. */
    @JvmField var dispatcher: CallbackDispatcher? = null

    override fun canHandle(packet: GaiaPacket): Boolean {
        val data = packet.payload ?: return false
        val target = dispatcher ?: return false
        target.dispatchPacket(packet.status(), data.copyOfRange(1, data.size))
        return true
    }

    override fun onRequestTimedOut(packet: GaiaPacket) {
        Log.w(TAG, "No answer to command ${packet.commandId}")
    }

    override fun onFailure(packet: GaiaPacket) {
        Log.w(TAG, "Command ${packet.commandId} failed with status ${packet.status()}")
    }

    override fun onSuccess(packet: GaiaPacket) {
        Log.d(TAG, "Command ${packet.commandId} succeeded")
    }

    override fun transmit(packet: GaiaPacket) {
        Log.w(TAG, "Command ${packet.commandId} could not be sent")
    }

    private companion object {
        const val TAG = "GaiaCommandHandler"
    }
}
