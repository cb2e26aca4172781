// Stand-in for Nordic's Android BLE library ktx extension (not served on Maven Central): the
// connection state of a manager of the served base library (no.nordicsemi.android:ble) as a
// StateFlow. The flow is made on the first call and kept for the manager; it starts from the
// manager's current state and follows the manager's connection observer, which it installs in
// front of the observer set before (that one is still called).
package no.nordicsemi.android.ble.ktx

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ktx.state.ConnectionState
import no.nordicsemi.android.ble.ktx.state.ConnectionState.Disconnected.Reason
import no.nordicsemi.android.ble.observer.ConnectionObserver

private val stateFlows = WeakHashMap<BleManager, MutableStateFlow<ConnectionState>>()

fun BleManager.stateAsFlow(): StateFlow<ConnectionState> = synchronized(stateFlows) {
    stateFlows.getOrPut(this) {
        val flow = MutableStateFlow(currentState())
        val previous = connectionObserver
        connectionObserver = object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) {
                flow.value = ConnectionState.Connecting
                previous?.onDeviceConnecting(device)
            }

            override fun onDeviceConnected(device: BluetoothDevice) {
                flow.value = ConnectionState.Initializing
                previous?.onDeviceConnected(device)
            }

            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) {
                flow.value = ConnectionState.Disconnected(reasonOf(reason))
                previous?.onDeviceFailedToConnect(device, reason)
            }

            override fun onDeviceReady(device: BluetoothDevice) {
                flow.value = ConnectionState.Ready
                previous?.onDeviceReady(device)
            }

            override fun onDeviceDisconnecting(device: BluetoothDevice) {
                flow.value = ConnectionState.Disconnecting
                previous?.onDeviceDisconnecting(device)
            }

            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
                flow.value = ConnectionState.Disconnected(reasonOf(reason))
                previous?.onDeviceDisconnected(device, reason)
            }
        }
        flow
    }
}

private fun BleManager.currentState(): ConnectionState = when (connectionState) {
    BluetoothProfile.STATE_CONNECTING -> ConnectionState.Connecting
    BluetoothProfile.STATE_CONNECTED -> if (isReady) ConnectionState.Ready else ConnectionState.Initializing
    BluetoothProfile.STATE_DISCONNECTING -> ConnectionState.Disconnecting
    else -> ConnectionState.Disconnected(Reason.UNKNOWN)
}

private fun reasonOf(reason: Int): Reason = when (reason) {
    ConnectionObserver.REASON_SUCCESS -> Reason.SUCCESS
    ConnectionObserver.REASON_TERMINATE_LOCAL_HOST -> Reason.TERMINATE_LOCAL_HOST
    ConnectionObserver.REASON_TERMINATE_PEER_USER -> Reason.TERMINATE_PEER_USER
    ConnectionObserver.REASON_LINK_LOSS -> Reason.LINK_LOSS
    ConnectionObserver.REASON_NOT_SUPPORTED -> Reason.NOT_SUPPORTED
    ConnectionObserver.REASON_CANCELLED -> Reason.CANCELLED
    ConnectionObserver.REASON_TIMEOUT -> Reason.TIMEOUT
    else -> Reason.UNKNOWN
}
