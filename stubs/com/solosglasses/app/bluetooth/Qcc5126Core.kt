// Stand-in for the Solos glasses SDK's connected-device core, Qcc5126Core (not served on Maven
// Central), in the package the app names (app.bluetooth). The SDK code in the tree names it
// app.bluetooth.DeviceSession, a name the per-device session holds, so its callers
// (ConnectionManager, CameraConnection, the session kind of MultiDispatcher) import it under that
// name. ConnectionManager builds it from a CoreConfig (toString "Qcc5126CoreConfig"); each
// CameraConnection shares it. No glasses are reachable here unless a test puts some in reach
// (inReach), which a running scan finds. A connect runs the SDK's own ConnectDeviceCoroutine over its
// BleScanManager, whose bound GATT service (GAIAGATTBLEService, the glasses' stand-in) accepts glasses
// in reach and reports them GAIA-ready to BluetoothMessageHandler; none in reach, none connects. A
// disconnect, and Bluetooth going off, drop that link, reported as the SDK reports it: MultiAdapter's
// disconnect emits DEVICE_DISCONNECTED.
// The SDK's own code reaches it under other names too: MultiAdapter's glasses roles (its disconnect
// and scan-result callbacks, which BluetoothMessageHandler also reads through), ConnectDeviceCoroutine
// (its owner), and BluetoothStateCoroutine, through CameraConnection.
package app.bluetooth

import android.bluetooth.BluetoothManager
import android.content.Context
import app.support4.MultiAdapter
import io.sentry.android.core.internal.debugmeta.a_2
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableSharedFlow

class Qcc5126Core(val config: CoreConfig) {
    /** The Bluetooth system service; ConnectionManager reads its adapter's state. */
    val bluetooth: BluetoothManager =
        config.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager

    /** The per-device session of the connected glasses (app.bluetooth.DeviceSession), or null. */
    val connectedDevice = AtomicReference<Any?>(null)

    /** Device events (DeviceCoreEvent); each CameraConnection collects them. */
    val events = MutableSharedFlow<ResultProvider>(extraBufferCapacity = 16)

    /** Called with (name, uuid) for each device a scan finds. */
    val scanCallback = AtomicReference<((String, String) -> Any?)?>(null)

    /** Hands the adapter's on/off state to [session]. */
    val adapterStateHandler = AdapterStateHandler(this)

    class AdapterStateHandler(val session: Qcc5126Core)

    /** Whether Bluetooth was last reported on; scan results and connections count only then. */
    @Volatile
    var bluetoothEnabled = false
        private set

    /** The BLE scan manager: it binds the GATT service and hands its messages to this core ([MultiAdapter]). */
    @JvmField
    val scanManager = BleScanManager(config.context).also { it.connectionCallback = MultiAdapter(this) }

    /** The glasses manager each per-device session is built with: its c is the GAIA controller over [scanManager]. */
    val manager = a_2(null, GaiaController(scanManager))

    /** The firmware upgrade in progress, or null; no upgrade runs here. */
    val upgradeRef = AtomicReference<Any?>(null)

    /** Bluetooth came on; with no glasses to reconnect, nothing else follows. */
    suspend fun onBluetoothEnabled() {
        bluetoothEnabled = true
    }

    /**
     * Bluetooth went off: the glasses' link drops ([disconnect]) and is reported through the SDK's disconnect callback
     * (MultiAdapter.disconnect) while the core still takes events; the GATT service's own report comes after.
     */
    suspend fun onBluetoothDisabled() {
        (connectedDevice.get() as DeviceSession?)?.let { disconnect(it.deviceUuid) }
        scanManager.connectionCallback?.disconnect()
        bluetoothEnabled = false
        stopScan()
    }

    /**
     * Starts a scan: the glasses in reach ([inReach], none unless a test puts some there) are kept by their address
     * and answer through [scanCallback] under the UUID of their address, as MultiAdapter.notifyDeviceFound reports them;
     * so do glasses that come in reach later, until [stopScan] or Bluetooth goes off. While the adapter is off the radio
     * finds none.
     */
    suspend fun startScan() {
        if (bluetooth.adapter.isEnabled) scanning.set(this)
        found(inReach)
    }

    /** Reports [glasses] (name, address) while this core's scan runs and the adapter is on. */
    private fun found(glasses: Pair<String, String>?) {
        glasses?.takeIf { scanning.get() === this && bluetooth.adapter.isEnabled }?.let { (name, address) ->
            scanManager.devicesByAddress[address] = bluetooth.adapter.getRemoteDevice(address)
            scanCallback.get()?.invoke(name, UUID.nameUUIDFromBytes(address.toByteArray()).toString())
        }
    }

    suspend fun stopScan() {
        scanning.compareAndSet(this, null)
    }

    /** Connects the device with [uuid]: the SDK's connect (ConnectDeviceCoroutine 0) over [scanManager]. */
    suspend fun connect(uuid: String) {
        (ConnectDeviceCoroutine(this, uuid, null, 0) as suspend () -> Unit)()
    }

    /**
     * Disconnects the device with [uuid] if it is the connected one: the GATT service drops its link and reports it
     * (state 0) to BluetoothMessageHandler, which hands it to MultiAdapter.disconnect (DEVICE_DISCONNECTED).
     */
    suspend fun disconnect(uuid: String) {
        if ((connectedDevice.get() as DeviceSession?)?.deviceUuid == uuid) (scanManager.service as BleConnection?)?.disconnect()
    }

    companion object {
        /** The (name, Bluetooth address) of glasses in reach, as a test sets them; none by default. A running scan finds them. */
        @JvmStatic
        var inReach: Pair<String, String>? = null
            set(value) {
                field = value
                scanning.get()?.found(value)
            }

        /** The core whose scan runs (the radio's scan last started with Bluetooth on), or null. */
        private val scanning = AtomicReference<Qcc5126Core?>(null)

        /** Whether [core] takes device events: Bluetooth is on. */
        @JvmStatic
        fun isActive(core: Qcc5126Core): Boolean = core.bluetoothEnabled
    }
}
