/*
 * Turns a Bluetooth profile-proxy callback into a result for a suspended coroutine: when the
 * headset proxy connects, its currently connected devices resume the waiter and the proxy is
 * closed, while a service disconnect resumes it with null if it is still waiting.
 */
package app.solos

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import timber.log.Timber

class HeadsetProfileListener(
    private val waiter: kotlinx.coroutines.CancellableContinuation<List<BluetoothDevice>?>,
    private val adapter: BluetoothAdapter
) : BluetoothProfile.ServiceListener {
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        Timber.e("SolosRepo.onServiceConnected: profile:$profile, proxy:$proxy")
        // 1 is the value of BluetoothProfile.HEADSET; proxies for any other profile are ignored.
        if (profile == 1) {
            val headsetProfile = proxy
            val connectedDevices = headsetProfile.connectedDevices
            val devices = connectedDevices.map { it.name }
            Timber.e("SolosRepo.onServiceConnected: Connected headset devices: $devices")
            this.waiter.resumeWith(
                Result.success(
                    connectedDevices
                )
            )
            this.adapter.closeProfileProxy(profile, proxy)
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        Timber.e("SolosRepo.onServiceDisconnected: for profile $profile")
        // The guard stops a disconnect that comes after the list was delivered, or after
        // cancellation, from resuming the waiter a second time.
        if (this.waiter.isActive) {
            this.waiter.resumeWith(Result.success(null))
        }
    }
}
