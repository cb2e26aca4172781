package app.support

import android.Manifest
import android.app.Service
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.bluetooth.ShortcutsUseCase
import app.navigation.SolosUiState.ConnectingState
import app.navigation.SolosUiState.DisconnectedState
import app.navigation.SolosUiState.PairedState
import app.navigation.PairingSharedViewModel
import app.support2.CommonUtils
import com.google.android.gms.internal.measurement.zzqp
import om.f2_2
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import app.measurement.c0_2
import app.measurement.j1_2
import t2.g
import t2.e
import t2.k
import t2.S

/**
 * The library kinds of the merged class MultiReceiver (MultiReceiver.kt builds the app's kind 1).
 * Left out: Mixpanel (kind 0) and the glasses SDK (kind 4) are not served, and the other kinds inline
 * private members of media3 (kinds 2 and 5: NetworkTypeObserver's executor, AudioCapabilitiesReceiver's
 * onNewAudioCapabilities), Nordic BLE (kind 3: BleManager's request handler) and
 * play-services-measurement (the else branch, with the kind-6 constructor) that no public call reaches;
 * those libraries run their own copies.
 */
class MultiReceiver(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : BroadcastReceiver() {
    // The receiver logic run is selected by kind.
    override fun onReceive(context: Context, intent: Intent?) {
        // kind picks the handler: 0 to 5 as listed, and any other value, such as the 6 from the
        // measurement constructor, reaches the last branch.
        when (kind) {
            0 -> {
                val messageProps = JSONObject()
                val boltsMeasurementEventListener = target as bl.q_2
                @Suppress("DEPRECATION")
                val args = intent!!.getBundleExtra("event_args")
                // With no event_args bundle, the event is still tracked with empty properties.
                args?.let { bundle ->
                    for (key in bundle.keySet()) {
                        // A value that JSONObject rejects is logged and skipped, and the remaining
                        // keys are still added.
                        try {
                            messageProps.put(key, bundle.get(key))
                        } catch (e: JSONException) {
                            CommonUtils.w(
                                "MixpanelAPI.AL",
                                "failed to add key \"" + key + "\" to properties for tracking bolts event",
                                e
                            )
                        }
                    }
                }
                // The name gets a "$" prefix, so a missing event_name extra yields "$null".
                val mpEventName = "$" + intent.getStringExtra("event_name")
                if (!boltsMeasurementEventListener.d()) {
                    boltsMeasurementEventListener.g(mpEventName, messageProps, false)
                }
                return
            }
            2 -> {
                val observer = target as l7.p_2
                // The work runs on the observer's executor rather than on the thread that delivers
                // the broadcast.
                observer.a.execute(k0.o(5, this, context))
                return
            }
            3 -> {
                @Suppress("DEPRECATION")
                val device = intent!!.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                val coreBondingManager = target as no.nordicsemi.android.ble.b_2
                val bondingDevice = coreBondingManager.b.c
                // Only pairing requests for the device this manager is bonding are logged, and
                // devices are matched by address.
                if (bondingDevice != null && device != null && device.address == bondingDevice.address) {
                    val variant = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_VARIANT, 0)
                    // key is -1 when the request carries no pairing key.
                    val key = intent.getIntExtra(BluetoothDevice.EXTRA_PAIRING_KEY, -1)
                    ms.a_2.a
                    // Variants not listed here are logged as UNKNOWN with the raw number.
                    val variantName = when (variant) {
                        0 -> "PAIRING_VARIANT_PIN"
                        1 -> "PAIRING_VARIANT_PASSKEY"
                        2 -> "PAIRING_VARIANT_PASSKEY_CONFIRMATION"
                        3 -> "PAIRING_VARIANT_CONSENT"
                        4 -> "PAIRING_VARIANT_DISPLAY_PASSKEY"
                        5 -> "PAIRING_VARIANT_DISPLAY_PIN"
                        6 -> "PAIRING_VARIANT_OOB_CONSENT"
                        else -> "UNKNOWN (" + variant + ")"
                    }
                    coreBondingManager.c(3, "[Broadcast] Action received: android.bluetooth.device.action.PAIRING_REQUEST, pairing variant: " + variantName + " (" + variant + "); key: " + key)
                }
                return
            }
            4 -> {
                val service = target as Service
                // The action is assumed non-null, so a broadcast without one throws.
                if (intent!!.action!! == BluetoothDevice.ACTION_BOND_STATE_CHANGED) {
                    @Suppress("DEPRECATION")
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    // -1 marks a missing extra, which the check below filters out.
                    val bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1)
                    if (device != null && bondState > -1) {
                        (service as ShortcutsUseCase).onBondStateChanged(device, bondState)
                    }
                } else if (intent.action!! == BluetoothDevice.ACTION_PAIRING_REQUEST) {
                    // A pairing request is reported as BOND_BONDING, since no bond state extra is
                    // read for it.
                    @Suppress("DEPRECATION")
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
                    if (device != null) {
                        (service as ShortcutsUseCase).onBondStateChanged(device, BluetoothDevice.BOND_BONDING)
                    }
                }
                return
            }
            5 -> {
                // This skips the sticky value delivered at registration, so only later broadcasts
                // produce a result.
                if (!isInitialStickyBroadcast) {
                    val receiver = target as rg.s_2
                    val result = t7.c_2.b(
                        context,
                        intent,
                        receiver.j as i7.c_2?,
                        receiver.i as j8.k0_2?
                    )
                    receiver.g(result)
                }
                return
            }
            else -> {
                val measurement = target as j1_2
                // Unlike the other kinds, a null intent or action is logged and ignored instead of
                // throwing.
                if (intent == null) {
                    val logger = measurement.f
                    j1_2.g(logger)
                    logger.Z.a("App receiver called with null intent")
                    return
                }
                val action = intent.action
                if (action == null) {
                    val logger = measurement.f
                    j1_2.g(logger)
                    logger.Z.a("App receiver called with null action")
                    return
                }
                when (action) {
                    "com.google.android.gms.measurement.BATCHES_AVAILABLE" -> {
                        val logger = measurement.f
                        j1_2.g(logger)
                        logger.A0.a("[sgtm] App Receiver notified batches are available")
                        val worker = measurement.g
                        j1_2.g(worker)
                        // Batch work is posted to the worker instead of running inside onReceive.
                        worker.f1(f2_2(this, 27))
                        return
                    }
                    "com.google.android.gms.measurement.TRIGGERS_AVAILABLE" -> {
                        zzqp.zza()
                        // Triggers are handled only when this check passes, and otherwise the
                        // broadcast is dropped without logging.
                        if (!measurement.d.g1(null, c0_2.Q0)) {
                            return
                        }
                        val logger = measurement.f
                        j1_2.g(logger)
                        logger.A0.a("App receiver notified triggers are available")
                        val worker = measurement.g
                        j1_2.g(worker)
                        worker.f1(f2_2(measurement, 28))
                        return
                    }
                    else -> {
                        val logger = measurement.f
                        j1_2.g(logger)
                        logger.Z.a("App receiver called with unknown action")
                        return
                    }
                }
            }
        }
    }

    /**
     * Receivers built for the shortcuts service use kind 4.
     */
    constructor(service: ShortcutsUseCase) : this(service, 4)
    /**
     * Kind 6 has no case of its own and reaches the measurement branch through else.
     */
    constructor(receiver: j1_2) : this(receiver, 6)
}
