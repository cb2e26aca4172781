package app.support
import timber.log.k

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.navigation.SolosUiState.ConnectingState
import app.navigation.SolosUiState.DisconnectedState
import app.navigation.SolosUiState.PairedState
import app.navigation.SolosPairingSharedViewModel as PairingSharedViewModel
import timber.log.Timber
import t2.g
import t2.e
import t2.k
import t2.S

/**
 * The bond-state receiver of the pairing view model (kind 1). The merged class's other kinds stand in
 * MultiReceiverLibraryKinds.kt, which stays out of the build: they are library receivers (Mixpanel,
 * media3's network-type and HDMI audio receivers, Nordic BLE's pairing-request receiver, the glasses
 * SDK's bond receiver, play-services-measurement's app receiver) whose libraries run their own copies
 * or are not served, and they inline private members that no public call reaches (README).
 */
class MultiReceiver(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : BroadcastReceiver() {
    // The receiver logic run is selected by kind.
    override fun onReceive(context: Context, intent: Intent?) {
        when (kind) {
            1 -> {
                intent!!
                val t = target as PairingSharedViewModel
                // From Android 12, bond events need BLUETOOTH_CONNECT, and older releases check
                // BLUETOOTH instead.
                val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    n5.a_2.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    n5.a_2.checkSelfPermission(
                        context,
                        Manifest.permission.BLUETOOTH
                    ) == PackageManager.PERMISSION_GRANTED
                }
                // Reading device.name below needs this permission on Android 12 and later, so the
                // whole branch is skipped without it.
                if (hasPermission) {
                    Timber.e("SolosPairingSharedViewModel.bondReceiver.onReceive: action=" + intent.action)
                    if (intent.action == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                        @Suppress("DEPRECATION")
                        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                        // A missing bond state extra defaults to BOND_NONE and is treated as a
                        // disconnect.
                        val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, BluetoothDevice.BOND_NONE)
                        Timber.e("SolosPairingSharedViewModel.bondReceiver.onReceive: device=${device?.name ?: "null"}, bondState=$bondState")
                        if (device != null) {
                            // Bond states other than these three leave the pairing state
                            // unchanged.
                            when (bondState) {
                                BluetoothDevice.BOND_BONDED -> {
                                    Timber.e("SolosPairingSharedViewModel.bondReceiver.onReceive: Device BOND_BONDED")
                                    t.isBonded = true
                                    t.setUiState(PairedState)
                                    // This throws if pairingContext is still null when the bond
                                    // completes.
                                    val pairingContext = t.context!!
                                    t.onDeviceBonded(pairingContext)
                                }
                                BluetoothDevice.BOND_BONDING -> {
                                    Timber.e("SolosPairingSharedViewModel.bondReceiver.onReceive: Device BOND_BONDING")
                                    t.setUiState(ConnectingState)
                                }
                                BluetoothDevice.BOND_NONE -> {
                                    Timber.e("SolosPairingSharedViewModel.bondReceiver.onReceive: Device BOND_NONE")
                                    t.isBonded = false
                                    t.setUiState(DisconnectedState)
                                }
                            }
                        }
                    }
                } else {
                    Timber.k("SolosPairingSharedViewModel.bondReceiver.onReceive: Missing permission")
                }
                return
            }
        }
    }
}
