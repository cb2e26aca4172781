// Stand-in for Nordic's Android BLE library ktx connection state (not served on Maven Central): the
// states a BleManager's connection passes through, as stateAsFlow() reports them. Connecting, then
// Initializing once the link is up, Ready once the manager's initialization is done, Disconnecting,
// and Disconnected with the reason the base library (no.nordicsemi.android:ble) gives.
package no.nordicsemi.android.ble.ktx.state

sealed class ConnectionState {
    object Connecting : ConnectionState()

    object Initializing : ConnectionState()

    object Ready : ConnectionState()

    object Disconnecting : ConnectionState()

    data class Disconnected(val reason: Reason) : ConnectionState() {
        enum class Reason {
            SUCCESS,
            UNKNOWN,
            TERMINATE_LOCAL_HOST,
            TERMINATE_PEER_USER,
            LINK_LOSS,
            NOT_SUPPORTED,
            CANCELLED,
            TIMEOUT,
        }
    }
}
