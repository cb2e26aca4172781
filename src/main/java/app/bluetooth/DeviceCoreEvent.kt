/*
 * Pairs a connection state with its DeviceSession; provide returns the state, which stays private
 * otherwise.
 */
package app.bluetooth

data class DeviceCoreEvent(
    private val type: ConnectionState,
    val device: DeviceSession
) : ResultProvider {
    override fun provide(): ConnectionState {
        return type
    }

    override fun toString(): String = "DeviceCoreEvent(_type=$type, device=$device)"
}
