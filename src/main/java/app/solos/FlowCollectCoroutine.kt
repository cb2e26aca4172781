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
                val state = captured as TapSensitivityHolder
                state.enabledFlow.emit(enabled)
            }
            else -> {
                val holder = captured as VoiceInputStateHolder
                holder.preferenceRepository.store.putBoolean(enabled, UserPreferenceKeys.VOICE_INPUT_ENABLED)
            }
        }
    }
}
