package app.ask.ui

import android.content.Context
import androidx.compose.runtime.Composer
import app.solos.SolosConnectionState
import com.cysarex.assistant.tools.BitmapModel
import p2.k0_2

/**
 * Restart block of [VoiceInputContent]: runs it again with the captured arguments. The first
 * changed word gets the low bit set, so the restarted call is not skipped; the second is passed
 * through updateChangedFlags as it is.
 */
class VoiceInputContentRecompose(
    private val containerColor: Long,
    private val onBackPress: uo.j_2,
    private val switchInput: () -> Unit,
    private val takePhoto: uo.j_2,
    private val importPhoto: () -> Unit,
    private val walkieTalkieMode: Boolean,
    private val updateWalkieTalkieMode: uo.j_2,
    private val assistantState: AssistantState,
    private val isPhotoMode: Boolean,
    private val model: BitmapModel?,
    private val statusMessage: String,
    private val onContainerColor: Long,
    private val isMicEnabled: Boolean,
    private val updateMicStatus: uo.j_2,
    private val primaryColor: Long,
    private val showStatus: Boolean,
    private val colorScheme: k0_2,
    private val context: Context,
    private val isSolosEnabled: Boolean,
    private val solosConnectionState: SolosConnectionState,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        VoiceInputContent(
            containerColor, onBackPress, switchInput, takePhoto, importPhoto, walkieTalkieMode,
            updateWalkieTalkieMode, assistantState, isPhotoMode, model, statusMessage, onContainerColor,
            isMicEnabled, updateMicStatus, primaryColor, showStatus, colorScheme, context, isSolosEnabled,
            solosConnectionState, composer, t2.s_2.D(changed or 1), t2.s_2.D(changed1),
        )
    }
}
