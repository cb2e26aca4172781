/*
 * Opens the info dialog with a chosen explanation. Each instance is a no-argument callback that,
 * when run, sets the shared dialog flag to true and writes the string resource picked by its index
 * into the shared text state.
 */
package app.bio

import android.content.Context
import androidx.compose.runtime.MutableState
import com.cysarex.assistant.R

/**
 * Implementing Function0<Unit> lets an instance be passed wherever a () -> Unit click handler is
 * expected; the index is fixed at construction.
 */
class InfoTextUpdater(
    private val context: Context,
    private val infoDialogState: MutableState<Boolean>,
    private val infoTextState: MutableState<String>,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        // Indices 0 to 8 each pick their own string, and any other value, negative ones included,
        // falls to the last branch. For example, index 3 shows info_things_like and index 12 shows
        // communication_style_info.
        when (this.index) {
            0 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_things_like_no)
            }
            1 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_anything_else)
            }
            2 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_name)
            }
            3 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_things_like)
            }
            4 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.ask_this_content)
            }
            5 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.name_shortcut_content)
            }
            6 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_name_about_ally)
            }
            7 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.info_language_voice_about_ally)
            }
            8 -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.personality_traits_info)
            }
            else -> {
                infoDialogState.value = true
                infoTextState.value = this.context.getString(R.string.communication_style_info)
            }
        }
    }
}
