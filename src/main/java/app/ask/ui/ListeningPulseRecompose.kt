package app.ask.ui

import androidx.compose.runtime.Composer

/**
 * Restart block of [ListeningPulse]: runs it again with the captured arguments. The changed flags
 * are the captured ones with the low bit set, so the restarted call is not skipped.
 */
class ListeningPulseRecompose(
    private val changed: Int,
    private val color: Long,
    private val isActive: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ListeningPulse(isActive, color, composer, t2.s_2.D(changed or 1))
    }
}
