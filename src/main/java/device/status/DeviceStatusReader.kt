package device.status

import com.solosglasses.solosairgosdk.common.SolosGlassesException
import app.bluetooth.SessionHolderRouter as BatteryFeature
import app.bluetooth.GaiaController as FeatureConnection
import glasses.InputsConfig
import app.bluetooth.SensorFeature as InputsFeature
import app.bluetooth.DeviceStateProvider as SystemFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.internal2.MultiDispatcher as QccDevice
import kotlin.coroutines.suspendCoroutine

/**
 * [DeviceStatusReader] composes the SDK's raw reads into the values that the use cases return.
 * Each read is started on the main dispatcher and suspends until the feature answers.
 */
class DeviceStatusReader(val qccRef: QccDevice) {

    /**
     * Which reader CameraConnection holds this as: 0 its connectionListener, 1 its
     * disconnectListener (ConnectionCoroutine builds both on connect). The reads are the same.
     */
    var kind = 0

    constructor(qccRef: QccDevice, kind: Int) : this(qccRef) {
        this.kind = kind
    }

    /**
     * The battery level as a `0..100` percentage (an integer, truncated), computed from the
     * millivolt reading with a piecewise-linear map (below 3300 mV → 0 %, 3300–3530 mV → 0–10 %,
     * 3530–4100 mV → 10–100 %, 4100 mV and above → 100 %). Returns `0` if no battery feature exists.
     */
    suspend fun getBatteryPercent(): Int {
        val battery = qccRef.requireSession().features["battery"] as BatteryFeature? ?: return 0
        // Bridges the feature read, run on the main dispatcher, back into this suspend call. The
        // caller resumes once readLevel returns.
        val batteryMillivolts = suspendCoroutine<Int> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                continuation.resumeWith(runCatching { battery.readLevel() })
            }
        }

        // Thresholds are tested from the top down, so each branch only sees readings below the
        // previous threshold.
        val calculatedPercent = if (batteryMillivolts >= 4100) {
            1.0
        } else if (batteryMillivolts >= 3530) {
            // Both segments give 0.1 at 3530 mV, so the map is continuous. Example: 3815 mV gives
            // 0.1 + 285 * 0.9 / 570 = 0.55, so 55 %.
            0.1 + (batteryMillivolts - 3530) * 0.9 / 570
        } else if (batteryMillivolts >= 3300) {
            (batteryMillivolts - 3300) * 0.1 / 230
        } else {
            0.0
        }

        // toInt truncates, so 3322 mV (about 0.0096) reports 0 %, not 1 %.
        return (calculatedPercent * 100).toInt()
    }

    /**
     * A string read from the `system` feature, cut at the first `\u0000`. Empty string if no
     * `system` feature exists or the read returns nothing.
     */
    suspend fun serialNumber(): String {
        val system = qccRef.requireSession().features["system"] as SystemFeature? ?: return ""
        val value = suspendCoroutine<String?> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                continuation.resumeWith(runCatching { system.readSerialNumber() })
            }
        }
        // substringBefore returns the whole string when it has no NUL.
        return (value ?: "").substringBefore('\u0000')
    }

    /**
     * Another string read from the `system` feature, returned as it comes. Empty string if no
     * `system` feature exists or the read returns nothing.
     */
    suspend fun readCameraName(): String {
        val system = qccRef.requireSession().features["system"] as SystemFeature? ?: return ""
        val value = suspendCoroutine<String?> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                continuation.resumeWith(runCatching { system.readCameraName() })
            }
        }
        return value ?: ""
    }

    /**
     * Reads the touchpad configuration from the `inputs` feature in its raw form.
     * Throws if the `inputs` feature is missing or returns nothing.
     */
    suspend fun getInputsConfig(): InputsStatus {
        val inputs = qccRef.requireSession().features["inputs"] as InputsFeature?
            ?: throw SolosGlassesException()
        // The elvis applies to the read's result, so a null config throws only after the read
        // completes.
        val sdkConfig = suspendCoroutine<InputsConfig?> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                continuation.resumeWith(runCatching { inputs.readConfig() })
            }
        } ?: throw SolosGlassesException()
        return InputsStatus(
            sdkConfig.configuration,
            sdkConfig.debounceEnabled,
            sdkConfig.buzzEnabled,
            sdkConfig.autoSleepInhibited,
        )
    }

    /**
     * Sends command 648 with the payload `{8, 0}` over the `system` feature's connection.
     * A no-op if the `system` feature or its sender isn't there.
     */
    fun sendWakeCommand() {
        val system = qccRef.requireSession().features["system"] as SystemFeature? ?: return
        val sender = (system.bleManager as FeatureConnection).commandHandler
        // A null sender skips the send. A connection that isn't a FeatureConnection makes the cast
        // throw.
        sender?.enqueue(sender.createPacket(648, byteArrayOf(8, 0)))
    }
}
