package app.common.buttons

/**
 * The voice preview button's click (GeneratePreviewButton, kind 1): a playing preview is stopped,
 * otherwise a new one is asked for. Nothing happens while a preview is loading; the button is
 * disabled then, and PlayStopButton shows the progress indicator instead of play or stop.
 */
class PreviewClickAction(
    private val isPlaying: Boolean,
    private val onStopClick: () -> Unit,
    private val isLoading: Boolean,
    private val onPlayClick: () -> Unit,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> {
                if (isLoading) return
                if (isPlaying) onStopClick() else onPlayClick()
            }
            else -> throw IllegalStateException("PreviewClickAction has no kind $kind")
        }
    }
}
