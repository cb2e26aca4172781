package app.chat

import app.logging.LogTags
import app.preferences2.UserPreferenceKeys
import app.util.StringUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import timber.log.Timber

/**
 * Suspend bodies launched by [BaseChatService] for Solos feature handling, selected by [kind].
 */
class FeatureLauncher(private val kind: Int, private val session: BaseChatService) {
    suspend fun invoke() {
        // Kinds 0 to 2 pick a handler, and any other kind runs the cleanup watchdog.
        when (kind) {
            0 -> observeCameraFeatures()
            1 -> initializeSolos()
            2 -> observeSolosPreference()
            else -> watchCleanup()
        }
    }

    private suspend fun observeCameraFeatures() {
        try {
            session.getSessionLazy().value
                .getFeatureFlow()
                .collect(FeatureCollector(session, 0))
        } catch (e: CancellationException) {
            // Rethrown so cancellation is not logged as a failure.
            throw e
        } catch (e: Exception) {
            Timber.d(e, StringUtils.concatTag(LogTags.tag(session, Timber.Forest), ":Error in Solos camera feature handling"))
        }
    }

    private suspend fun initializeSolos() {
        try {
            // Always true, so the feature flow is always collected.
            val ready = true
            if (ready) {
                session.getSessionLazy().value
                    .getFeatureFlow()
                    .collect(FeatureCollector(session, 1))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.d(e, StringUtils.concatTag(LogTags.tag(session, Timber.Forest), ":Error while initializing Solos"))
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
