package app.topbar

/**
 * The top bar of an editing screen (the start-screen buttons): Save is enabled while [isValid]
 * holds and no save is [isLoading]; [onClickSave] saves. [onSecondaryAction] is the bar's second
 * action; the start-screen settings pass a no-op.
 */
data class TopBarConfig(
    val isValid: Boolean,
    val isLoading: Boolean,
    val onClickSave: () -> Unit,
    val onSecondaryAction: () -> Unit,
)
