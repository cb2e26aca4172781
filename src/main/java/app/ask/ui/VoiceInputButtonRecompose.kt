package app.ask.ui

import android.content.Context
import androidx.compose.runtime.Composer
import p2.k0_2

/**
 * Restart block of [VoiceInputButton]: runs it again with the captured arguments. The changed
 * flags are the captured ones with the low bit set, so the restarted call is not skipped.
 */
class VoiceInputButtonRecompose(
    private val walkieTalkieMode: Boolean,
    private val isConnected: Boolean,
    private val isMicEnabled: Boolean,
    private val updateMicStatus: uo.j_2,
    private val color: Long,
    private val colorScheme: k0_2,
    private val context: Context,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        VoiceInputButton(
            walkieTalkieMode, isConnected, isMicEnabled, updateMicStatus, color, colorScheme, context,
            composer, t2.s_2.D(changed or 1),
        )
    }
}
