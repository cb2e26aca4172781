package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import versions.versionSatisfies

/**
 * Provides sensor-specific commands for a device session.
 */
class SensorFeature(
    solosManager: a_2,
    session: DeviceSession
) : ResponseRouter(solosManager,session) {

    /**
     * Listener for toggling sensors on/off.
     */
    val stateListener = SensorStateListener(this)

    private val eventChannel = MutableSharedFlow<Any>()

    /**
     * Enables all sensors when the event flow has no subscribers yet, then returns the flow.
     */
    suspend fun checkSensorsEnabled(): Any {
        // Sensors are enabled only while the flow has no collectors; once one subscribes, later
        // calls skip this.
        if (eventChannel.subscriptionCount.value == 0) {
            // The session is held weakly; once it's gone, device is null and nothing is enabled.
            val device = (deviceRef as WeakReference<*>).get() as DeviceSession?
            (device?.features?.get("sensors") as SettingsSyncViewModel?)?.applySettings(
                liftSensor = true,
                adjustSensor = true,
                buzzer = true,
                stopSensor = true
            )
        }

        return eventChannel

    }

    /**
     * Launches work in a detached main-thread scope (so it isn't cancelled with the
     * current coroutine scope), and suspends until it resumes the caller.
     */
    suspend fun launchAndAwait() {
        // The caller waits until a coroutine on Dispatchers.Main resumes it.
        suspendCoroutine<Unit> { cont ->
            CoroutineScope(Dispatchers.Main).launch {
                cont.resume(
                    Unit

                )
            }
        }
    }

    suspend fun isVersionCompatibleCheck(): Boolean {
        return try {
            val device = (deviceRef as WeakReference<*>).get() as DeviceSession?
            val version = (device?.features?.get("system") as DeviceStateProvider?)?.fetchState()
            // A missing session, a missing state, a board other than 17 or any throwable all give
            // false.
            if (version == null) {
                false
            } else if (version.board != 17) {
                false
            } else {
                versionSatisfies(version.toVersionString(), "1.32.17.3")
            }
        } catch (throwable: Throwable) {
            false
        }
    }

    suspend fun isVersionCompatible(): Boolean {
        return try {
            val device = (deviceRef as WeakReference<*>).get() as DeviceSession?
            val version = (device?.features?.get("system") as DeviceStateProvider?)?.fetchState()
            if (version == null) {
                false
            } else if (version.board != 17) {
                false
            } else {
                versionSatisfies(version.toVersionString(), "1.32.17.3")
            }
        } catch (throwable: Throwable) {
            false
        }
    }


}

/**
 * Holds one SensorFeature, set at construction and never reassigned.
 */
class SensorStateListener(@JvmField val feature: SensorFeature)
