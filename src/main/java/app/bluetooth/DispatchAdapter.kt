package app.bluetooth

import android.bluetooth.BluetoothGattService
import android.util.Log
import java.util.concurrent.atomic.AtomicReference
import t2.e
import t2.q
import t2.r
// The glasses SDK's firmware-update owner is its device core (the stand-in in stubs/): the
// connected device and the upgrade in progress are its connectedDevice and upgradeRef.
import app.bluetooth.Qcc5126Core as OtaController

// Built part of the merged class: the glasses SDK's roles (the OTA state listener, the device
// information text of kind 0) and the header text of kind 9, which build. Its library roles (FIDO,
// Crashlytics, Tink/Conscrypt, Retrofit, Room, media3 DASH and audio, activity results, Kotlin
// reflection, LiveKit WebRTC recording, emoji2, fragments, camera2 compat, gRPC) stand in
// DispatchAdapterLibraryKinds.kt, which stays out of the build: their libraries run their own
// copies, and they reach private/internal members or unserved libraries that no public call offers
// (README). Without those roles the class implements none of their interfaces.
/**
 * One adapter behind many interfaces. `kind` says which role this instance plays, and `target`
 * holds the object that role casts to. Only onResult and toString branch on `kind`. Every other
 * method assumes `target` already has the type it casts to, and throws ClassCastException
 * otherwise.
 */
class DispatchAdapter {

    /**
     * Fixed at construction. onResult treats 18 specially, and toString treats 0 and 9 specially;
     * other values fall through to the default branches.
     */
    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    fun onOtaStateChanged(state: Int) {
        val controller = target as OtaController
        val pendingFirmwareUpdate = controller.upgradeRef as AtomicReference<Any?>
        // Nothing happens unless a device session is active.
        if ((controller.connectedDevice as AtomicReference<*>).get() as DeviceSession? != null) {
            val stateMap = mapOf(3 to OtaState.INSTALLING, 4 to OtaState.COMPLETED)
            if (stateMap[state] != null) {
                // A pending update cannot be handed on while the OTA state is known.
                if (pendingFirmwareUpdate.get() != null) {
                    throw ClassCastException()
                }
            } else {
                // Only states 3 and 4 are known; any other value is logged and otherwise ignored.
                Log.e(OtaController::class.simpleName, "Invalid OTA state $state")
            }
            if (state == 4) {
                pendingFirmwareUpdate.set(null)
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            0 -> "DEVICE INFORMATION Service " +
                if ((target as BluetoothGattService?) != null) "available." else "not available."
            9 -> {
                val builder = StringBuilder()
                val values = target as Array<String?>
                // Values are read as name/value pairs. For example, ["a","1","b","2"] gives "a:
                // 1\nb: 2\n". An odd trailing element is dropped.
                val pairCount = values.size / 2
                for (pair in 0 until pairCount) {
                    var index = pair * 2
                    var value: String? = null
                    builder.append(if (index >= 0 && index < values.size) values[index] else null)
                    builder.append(": ")
                    index++
                    if (index >= 0 && index < values.size) {
                        value = values[index]
                    }
                    builder.append(value)
                    builder.append("\n")
                }
                builder.toString()
            }
            else -> super.toString()
        }
    }

}
