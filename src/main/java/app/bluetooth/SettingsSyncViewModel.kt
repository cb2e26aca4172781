/*
 * Keeps one cached SettingsState that is read through SettingsObserver on the main dispatcher and
 * written back through it. applySettings holds the mutex while it reads the current state, merges
 * in the four sensor flags, saves, and then refreshes the cache, so overlapping updates can't lose
 * each other's flags.
 */
package app.bluetooth

import io.sentry.android.core.internal.debugmeta.a_2
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SettingsSyncViewModel(solosManager: a_2, session: DeviceSession) : ResponseRouter(solosManager, session) {
    val helper = SettingsObserver(this)
    /**
     * Stays null until the first loadSettings; after that applySettings replaces it after each
     * save.
     */
    val cachedState = AtomicReference<SettingsState?>(null)
    val mutex = Mutex()

    // Only the four sensor flags are overridden; a null keeps the current value.
    suspend fun applySettings(
        liftSensor: Boolean?,
        adjustSensor: Boolean?,
        buzzer: Boolean?,
        stopSensor: Boolean?
    ) {
        // Mutex is not reentrant, but loadSettings and saveSettings never lock it, so calling them
        // here can't deadlock.
        mutex.withLock {
            val current = loadSettings()
            // For example, buzzer=false with the other flags null keeps the current lift, adjust
            // and stop values and turns the buzzer off.
            val state = SettingsState(
                usageHours = current.usageHours,
                poorPostureTime = current.poorPostureTime,
                uptime = current.uptime,
                discomfortScore = current.discomfortScore,
                liftSensor = liftSensor ?: current.liftSensor,
                adjustSensor = adjustSensor ?: current.adjustSensor,
                buzzer = buzzer ?: current.buzzer,
                stopSensor = stopSensor ?: current.stopSensor,
                lstUpgradeInProgress = current.lstUpgradeInProgress,
                lstUpgradeOpcode = current.lstUpgradeOpcode,
                lstUpgradeSection = current.lstUpgradeSection,
                lstUpgradePercent = current.lstUpgradePercent,
                lstUpgradeLocally = current.lstUpgradeLocally,
                lstUpgradeErrorImageKey = current.lstUpgradeErrorImageKey,
                extraFlag = current.extraFlag
            )
            saveSettings(state)
            // Runs only after the save has returned, so later loads get the merged state without
            // asking the observer again.
            cachedState.set(state)
        }
    }

    // Loads the settings on the main dispatcher once and caches them.
    suspend fun loadSettings(): SettingsState {
        // suspendCoroutine suspends the caller until the Main-dispatched observer call resumes it
        // with the result.
        if(cachedState.get() == null) cachedState.set(
            suspendCoroutine { continuation ->
                CoroutineScope(Dispatchers.Main).launch {
                    continuation.resume(helper.loadSettings())
                }
            }
        )
        return cachedState.get()!!
    }

    suspend fun saveSettings(state: SettingsState) {
        // The caller resumes only after helper.saveSettings finishes on Main.
        suspendCoroutine<Unit> { continuation ->
            CoroutineScope(Dispatchers.Main).launch {
                helper.saveSettings(state)
                continuation.resume(Unit)
            }
        }
    }
}
