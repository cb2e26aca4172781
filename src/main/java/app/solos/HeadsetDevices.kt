package app.solos

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import timber.log.Timber
import timber.log.k

/**
 * Every device connected over the HEADSET profile, handed over by [HeadsetProfileListener]; null
 * when Bluetooth is off or unavailable, the connect permission is missing, or the profile service
 * disconnects first. The same checks as getConnectedBluetoothHeadset, which returns only the first
 * such device.
 */
@SuppressLint("MissingPermission")
suspend fun SolosRepository.getAllDevices(context: Context): List<BluetoothDevice>? =
    suspendCancellableCoroutine { continuation ->
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled) {
            // BLUETOOTH_CONNECT is the runtime permission from Android 12 (API 31); older versions
            // use BLUETOOTH.
            val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }
            if (ContextCompat.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED) {
                bluetoothAdapter.getProfileProxy(
                    context,
                    HeadsetProfileListener(continuation, bluetoothAdapter),
                    BluetoothProfile.HEADSET
                )
                continuation.invokeOnCancellation {
                    bluetoothAdapter.closeProfileProxy(BluetoothProfile.HEADSET, null)
                }
            } else {
                Timber.k("SolosRepo.getAllDevices: Missing Bluetooth permission")
                continuation.resumeWith(Result.success(null))
            }
        } else {
            Timber.k("SolosRepo.getAllDevices: Bluetooth adapter is null or disabled")
            continuation.resumeWith(Result.success(null))
        }
    }
