package app.scope

import app.userdb.AllyDao
import app.userdb.AllyEntity
import app.solos.camera.CameraConnection as DeviceRef
import app.solos.SolosRepository as DeviceRepository
import app.bluetooth.DeviceSession
import app.bluetooth.SensorFeature
import kotlin.coroutines.Continuation

/**
 * The app's kinds of a merged class (6: the device's volatile-config timeout; 8: a device save; 9 and
 * above: ally saves). Its library kinds (0, 1: Compose text-toolbar and request sessions; 2, 7:
 * Compose anchored-drag and gesture restarts; 3, 4: DataStore reads; 5: Room's connection
 * transaction) stand in SuspendTaskLibraryKinds.kt, which stays out of the build: they inline
 * internal members of those libraries that no public call reaches, and the libraries run their own
 * copies (README).
 */
/**
 * The level picks one behaviour, and target and argument are cast to the types that branch
 * expects. A mismatched type throws ClassCastException.
 */
class SuspendTask(
    private val target: Any?,
    private val argument: Any?,
    private val level: Int
) : suspend () -> Any? {

    /**
     * Target stays null here, so only levels that read argument alone (3 and 4) can use this
     * constructor.
     */
    constructor(argument: Any?, level: Int) : this(null, argument, level)

    override suspend fun invoke(): Any? {
        when (level) {
            6 -> {
                val cont = argument as Continuation<Any?>
                val feature = target as SensorFeature
                val isSupported = feature.isVersionCompatibleCheck()
                // When unsupported, the continuation fails at once and no request is registered.
                if (!isSupported) {
                    val exception = Exception("setVolatileConfigTimeout is not supported")
                    cont.resumeWith(Result.failure(exception))
                } else {
                    // The pending request is registered before the command is sent. With no
                    // gaiaManager nothing is sent and the continuation stays pending.
                    feature.registerContinuation("setVolatileConfigTimeout", cont)
                    val webView = feature.bleManager
                    val callback = webView.commandHandler
                    val command = byteArrayOf(52, 4, 0)
                    callback?.enqueue(callback.createPacket(648, command))
                }
                return Unit
            }
            8 -> {
                (target as DeviceRepository).saveAsDefaultDevice(argument as DeviceRef)
                return Unit
            }
            9 -> {
                (target as AllyDao).insertOrUpdate(argument as AllyEntity)
                return Unit
            }
            else -> {
                // Any level above 9 saves a whole list.
                (target as AllyDao).insertAll(argument as ArrayList<AllyEntity>)
                return Unit
            }
        }
    }
}
