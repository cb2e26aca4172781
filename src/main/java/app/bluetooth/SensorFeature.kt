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
import glasses.InputsConfig
import kotlinx.coroutines.awaitCancellation
import device.settings.SettingHandler

/**
 * Provides sensor-specific commands for a device session.
 */
class SensorFeature(
    solosManager: a_2,
    session: DeviceSession
) : ResponseRouter(solosManager,session), SettingHandler {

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

    /**
     * Stand-in for the SDK's inputs call the touchpad makes before it sends new bindings
     * (MultiDispatcher kind 15, applyInputSettings); the decompiled code doesn't hold it. No
     * glasses are reachable here, so there is nothing to stop.
     */
    fun stop() {}

    /**
     * Stand-in for the SDK's inputs call that takes the touchpad bindings (applyInputSettings hands
     * them over on the main dispatcher); the decompiled code doesn't hold it. No glasses are
     * reachable here, so nothing is sent.
     */
    fun setBindings(bindings: List<InputBinding>) {}

    /**
     * Stand-in for the SDK's read of the touchpad configuration (DeviceStatusReader.getInputsConfig);
     * the decompiled code holds no request for it. No glasses answer here, so the read waits like
     * any unanswered request (until its coroutine is cancelled).
     */
    suspend fun readConfig(): InputsConfig? = awaitCancellation()

    /**
     * Stand-in for the SDK's write of the touchpad configuration (SolosViewModel.setTapSensitivity
     * writes it to the "inputs" feature); no glasses are reachable here, so nothing is sent.
     */
    override fun write(settings: TapSensitivity) {}
}

/**
 * Holds one SensorFeature, set at construction and never reassigned.
 */
class SensorStateListener(@JvmField val feature: SensorFeature)
