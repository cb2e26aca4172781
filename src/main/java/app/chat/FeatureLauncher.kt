package app.chat

import app.logging.LogTags
import app.util.StringUtils
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Suspend bodies launched by [BaseChatService] for Solos feature handling, selected by [kind].
 * Kind 2 (the SOLOS_ENABLED preference) and the cleanup watchdog (any kind from 3) stand in
 * FeatureLauncherUnbuilt.kt: nothing constructs them and they need members no file holds.
 */
class FeatureLauncher(private val kind: Int, private val session: BaseChatService) {
    suspend fun invoke() {
        // Kinds 0 to 2 pick a handler, and any other kind runs the cleanup watchdog.
        when (kind) {
            0 -> observeCameraFeatures()
            1 -> initializeSolos()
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
}
