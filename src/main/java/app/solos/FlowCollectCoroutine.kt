package app.solos

import app.ask.ui.VoiceInputStateHolder
import app.preferences2.UserPreferenceKeys

/** Kind 1, a Compose library role, stands in FlowCollectCoroutineLibraryKinds.kt (left out of the build). */
internal class FlowCollectCoroutine(
    private val switchId: Int,
    private val label: Any,
    private val enabled: Boolean,
    private val captured: Any?,
) {

    suspend fun run() {
        when (switchId) {
            0 -> {
                // CameraScanController.launchScan's lambda (ScanStateLambda kind 0): the flag goes into
                // the scan state that the chat service's StateCollector collects (true takes a picture).
                val state = captured as CameraScanController
                state.scanState.emit(enabled)
            }
            else -> {
                // Kind 2, the voice screen's walkie-talkie switch (ReferenceDispatcher kind 18): the flag
                // is stored as the user preference VoiceInputStateHolder.walkieTalkieMode reads.
                val holder = captured as VoiceInputStateHolder
                holder.dataStoreRepo.preferenceStore.saveUserPreference(enabled, UserPreferenceKeys.walkieTalkieMode)
            }
        }
    }
}
