package app.chat

import app.logging.LogTags
import app.preferences2.UserPreferenceKeys
import app.util.StringUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * The app kinds of FeatureLauncher that can't be built (FeatureLauncher.kt builds kinds 0 and 1).
 * Moved here: kind 2 (observeSolosPreference) and the else branch (watchCleanup, any kind from 3).
 * Nothing constructs them: the only construction in the tree is FeatureLauncher(0, service) in
 * BaseChatService.onStartCommand; no constant or factory carries another kind.
 * They can't compile: kind 2 observes UserPreferenceKeys.SOLOS_ENABLED through getPreferences(),
 * and no file holds that key (UserPreferenceKeys has no Solos switch, only the stored device
 * name "SOLOS"), nor what FeatureCollector's kind 2 does with the value; the watchdog reads
 * getCleanupWatchdogMs() and getServiceController(), which no file holds and whose period and
 * controller nothing shows.
 */
class FeatureLauncher(private val kind: Int, private val session: BaseChatService) {
    suspend fun invoke() {
        // Kinds 0 to 2 pick a handler, and any other kind runs the cleanup watchdog.
        when (kind) {
            2 -> observeSolosPreference()
            else -> watchCleanup()
        }
    }

    /**
     * No catch here, so errors propagate to the launching scope. A missing preference reads as
     * false, and repeated equal values are handled once.
     */
    private suspend fun observeSolosPreference() {
        session.getDataStoreLazy().value
            .getPreferences()
            .observe(UserPreferenceKeys.SOLOS_ENABLED, false)
            .distinctUntilChanged()
            .collect(FeatureCollector(session, 2))
    }

    /**
     * Waits for the watchdog period and force-stops the service if cleanup is still running.
     */
    private suspend fun watchCleanup() {
        // If cleanup has finished or never started by the time the delay ends, nothing happens.
        delay(session.getCleanupWatchdogMs())
        val cleanupJob = session.getCleanupJob()
        if (cleanupJob != null && cleanupJob.isActive) {
            Timber.w(StringUtils.concatTag(LogTags.tag(session, Timber.Forest), ":\u26a0\ufe0f Cleanup watchdog triggered - cleanup is stuck!"))
            session.getServiceController().stopService(session.javaClass)
        }
    }
}
