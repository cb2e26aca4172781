package app.chat

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import app.bluetooth.BleConnection
import app.bluetooth.BleScanManager
import app.bluetooth.GaiaBredrBinder
import app.bluetooth.GaiaGattBinder
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIABREDRService
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import t2.e

/**
 * One ServiceConnection for four kinds of binding. The constructor fixes kind, and kind decides
 * which casts target and owner get, so the pairing here must match the branches below.
 * (The app's and the glasses SDK's kinds 0 and 1 of an R8-merged class. Its library kinds, 2: the
 * Install Referrer client's connection, which writes that client's private fields, and 3: Play
 * services measurement's referrer connection, which is not served, stand in
 * ServiceConnectionHandlerLibraryKinds.kt, left out of the build; those libraries run their own
 * copies.)
 */
class ServiceConnectionHandler private constructor(
    private val kind: Int,
    private val target: Any,
    private val owner: Any,
) : ServiceConnection {

    // The second manager is only held weakly
    constructor(manager: BleScanManager, listenerManager: BleScanManager) :
        this(1, manager, WeakReference(listenerManager))

    /**
     * Kind 0: target is the latch and owner the flag.
     */
    constructor(bound: Ref.BooleanRef, latch: CountDownLatch) : this(0, latch, bound)

    override fun onServiceConnected(name: ComponentName, binder: IBinder?) {
        when (kind) {
            0 -> {
                (owner as Ref.BooleanRef).element = binder != null
                (target as CountDownLatch).countDown()
            }

            1 -> {
                val manager = target as BleScanManager
                // The component class name picks the binder type. Any other name leaves service
                // unchanged.
                if (name.className == GAIAGATTBLEService::class.java.name) {
                    manager.service = (binder as GaiaGattBinder).service
                } else if (name.className == GAIABREDRService::class.java.name) {
                    manager.service = (binder as GaiaBredrBinder).service
                }
                val manager1 = (owner as WeakReference<*>).get() as BleScanManager
                (manager1.service as BleConnection).addListener(manager1.scanResultHandler)
                if ((manager1.service as BleConnection).device == null) {
                    manager1.context.getSharedPreferences("SolosSdkQccPrefs", 0)
                        .getString("deviceAddress", null)
                }
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        when (kind) {
            0 -> {
                (target as CountDownLatch).countDown()
            }

            1 -> {
                // The listener is removed from the current service before service is cleared.
                val manager = (owner as WeakReference<*>).get() as BleScanManager
                val service = manager.service
                if (service != null) {
                    (service as BleConnection).removeListener(manager.scanResultHandler)
                }
                (target as BleScanManager).service = null
            }
        }
    }
}
