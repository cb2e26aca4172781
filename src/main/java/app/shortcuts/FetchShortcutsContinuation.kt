/*
 * Fetches shortcuts from the API with the stored bearer token and merges each one with the index
 * and visibility of any local button that has the same id. It writes the merged models through the
 * repository and emits the outcome to the collector. Any exception is logged and emitted as a
 * failure instead of being thrown.
 */
package app.shortcuts

import com.cysarex.assistant.db.home_db.HomeButtonModel
import com.cysarex.assistant.settings.shortcuts.FetchShortcutsResponse
import com.cysarex.assistant.settings.shortcuts.Shortcut
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import timber.log.Timber

class FetchShortcutsContinuation(
    private val useCase: ShortcutsUseCase,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<FetchShortcutsResponse>>,
    ) {
        // Success is emitted after the try, so an exception thrown by the collector is not caught
        // and emitted a second time as a failure.
        val fetched = try {
            val authToken = useCase.settings.getBearerToken()

            // A missing or blank token throws here and is reported through the catch below.
            if (authToken.isNullOrBlank()) {
                throw IllegalStateException("Authentication required - no valid auth token")
            }

            Timber.d("ShortcutsUseCase.fetchShortcuts: Fetching shortcuts (forceRefresh=true)")

            val response = useCase.repository.fetchShortcutsApi(authToken)

            (response.shortcuts as List<Shortcut>?)?.let { shortcuts: List<Shortcut> ->
                // Keep the index and visibility the user already set for known buttons
                val existing = useCase.tracker.allButtons.first()
                // If two buttons share a btnId, the last one wins.
                val byId = existing.associateBy { it.btnId }
                Timber.d("ShortcutsUseCase.fetchShortcuts: Preserving local settings for ${byId.size} existing buttons")
                val merged: List<HomeButtonModel> = shortcuts.map { shortcut ->
                    val local = byId[shortcut.id]
                    useCase.toHomeButtonModel(
                        shortcut = shortcut,
                        index = local?.index,
                        visible = local?.visible,
                    )
                }
                // Upserts run one at a time; if one throws, the models before it have already been
                // passed to the repository and the whole call reports failure.
                merged.forEach { model ->
                    useCase.repository.insertOrUpdateShortcut(model)
                }
            }

            // A null shortcuts list skips the merge, logs 0 and still succeeds.
            Timber.d("ShortcutsUseCase.fetchShortcuts: Successfully fetched ${response.shortcuts?.size ?: 0} shortcuts from API")
            response
        } catch (e: Exception) {
            Timber.d(e, "ShortcutsUseCase.fetchShortcuts: Failed to fetch shortcuts")
            collector.emit(Result.failure(e))
            return
        }
        collector.emit(Result.success(fetched))
    }
}
