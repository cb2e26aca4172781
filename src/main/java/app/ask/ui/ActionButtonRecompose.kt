package app.ask.ui

import androidx.compose.runtime.Composer

/**
 * Restart block of [ActionButton]: runs it again with the captured arguments. The changed flags
 * are the captured ones with the low bit set, so the restarted call is not skipped.
 */
class ActionButtonRecompose(
    private val text: String,
    private val iconRes: Int,
    private val color: Long,
    private val isMicEnabled: Boolean,
    private val isConnected: Boolean,
    private val modifier: h3.r_2?,
    private val onClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ActionButton(
            text, iconRes, color, isMicEnabled, isConnected, modifier, onClick, composer,
            t2.s_2.D(changed or 1),
        )
    }
}
