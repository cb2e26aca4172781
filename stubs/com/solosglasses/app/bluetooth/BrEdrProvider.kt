// Stand-in for the glasses SDK's GAIA BR/EDR provider (not served on Maven Central), in the package
// the app names (app.bluetooth): the classic-Bluetooth link whose socket CommunicationThread reads.
// It holds what the thread reads: the connected [device], the [listenerHandler] that gets the link's
// messages (0 connection state, 1 a complete frame, 2 an error: 0 connection failed, 1 connection
// lost, 3 the connected device; as BluetoothMessageHandler kind 1 reads them), the [mainHandler],
// the connection [state] (0 disconnected, 1 connecting, 2 connected, 3 disconnecting) and the frame
// [analyser]. Plain stand-in for the device: nothing here opens a socket, so no device connects.
package app.bluetooth

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import app.gaia.PacketAnalyser

class BrEdrProvider(@JvmField val listenerHandler: Handler) {
    @JvmField var device: BluetoothDevice? = null
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val analyser = PacketAnalyser(this)

    /** Read under this object's monitor (CommunicationThread synchronizes on the provider). */
    @JvmField var state: Int = 0

    /** Sets the connection state and tells the listener (message 0). */
    @Synchronized
    fun setState(newState: Int) {
        state = newState
        listenerHandler.obtainMessage(0, newState).sendToTarget()
    }

    /** The link could not be used: back to disconnected, and error 0 (CONNECTION_FAILED) to the listener. */
    fun onConnectionFailed() {
        setState(0)
        listenerHandler.obtainMessage(2, 0).sendToTarget()
    }
}
