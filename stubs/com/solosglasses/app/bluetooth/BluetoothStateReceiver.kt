// Stand-in for the glasses SDK's Bluetooth adapter-state receiver (not served on Maven Central), in
// the package the app names (app.bluetooth): BleScanManager registers it for
// BluetoothAdapter.ACTION_STATE_CHANGED (the one-argument form). The two-argument forms are other
// kinds of the SDK's R8-merged class that BleScanManager builds and drops; they only keep [kind].
// It logs the adapter's new state and hands on and off to the glasses core that its BleScanManager
// reports to (the connection callback's target), through the core's adapter-state handler, as
// ConnectionManager does with the state at the start.
package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.runBlocking

class BluetoothStateReceiver(@JvmField val owner: Any?, @JvmField val kind: Int) : BroadcastReceiver() {
    constructor(owner: Any?) : this(owner, 1)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != BluetoothAdapter.ACTION_STATE_CHANGED) return
        val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
        Log.d("BluetoothStateReceiver", "Bluetooth adapter state changed to $state")
        val core = (owner as BleScanManager).connectionCallback?.target as Qcc5126Core? ?: return
        when (state) {
            BluetoothAdapter.STATE_ON -> runBlocking { core.adapterStateHandler.session.onBluetoothEnabled() }
            BluetoothAdapter.STATE_OFF -> runBlocking { core.adapterStateHandler.session.onBluetoothDisabled() }
        }
    }
}
