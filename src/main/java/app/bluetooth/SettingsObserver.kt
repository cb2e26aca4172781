package app.bluetooth

import kotlinx.coroutines.awaitCancellation

/**
 * Holds one SettingsSyncViewModel (the glasses' sensors feature), set at construction and never
 * reassigned; CallbackDispatcher keeps it weakly like the other features' holders.
 */
class SettingsObserver(@JvmField val feature: SettingsSyncViewModel) {
    /**
     * Stand-in for the SDK's read of the sensor settings (SettingsSyncViewModel.loadSettings); the
     * decompiled code holds no request for it. No glasses answer here, so the read waits like any
     * unanswered request (until its coroutine is cancelled).
     */
    suspend fun loadSettings(): SettingsState = awaitCancellation()

    /**
     * Stand-in for the SDK's write of the sensor settings (SettingsSyncViewModel.saveSettings); the
     * decompiled code holds no request for it. No glasses are reachable here, so nothing is sent.
     */
    suspend fun saveSettings(state: SettingsState) {}
}
