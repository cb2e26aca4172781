/*
 * Collects one flow from the session's pending object and hands each value to a FrameCollector of
 * the same kind. Kind 0 reads scanStateFlow and any other kind reads connectStateFlow, until the
 * flow completes or the coroutine is cancelled.
 */
package app.chat

import app.logging.LogTags
import app.solos.ConnectionState
import app.util.StringUtils
import kotlinx.coroutines.CancellationException
import timber.log.Timber

/**
 * Collects the Solos image or scan state and forwards the values to [FrameCollector].
 */
class StateCollector(
    private val kind: Int,
    private val session: BaseChatService,
    private val settings: ConnectionState
) {
    suspend fun invoke() {
        try {
            if (kind == 0) {
                session.getPendingLazy().value
                    .scanStateFlow
                    .collect(FrameCollector(0, session, settings))
            } else {
                session.getPendingLazy().value
                    .connectStateFlow
                    .collect(FrameCollector(1, session, settings))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; any other exception ends collection
            // with a log line.
            throw e
        } catch (e: Exception) {
            val message = if (kind == 0) ":Error collecting Solos image state" else ":Error collecting Solos scan state"
            Timber.d(e, StringUtils.concatTag(LogTags.tag(session, Timber.Forest), message))
        }
    }
}
