package app.shortcuts

/**
 * The shortcut is being loaded, saved or deleted; the detail view model starts in this state and
 * publishes it again before each of these calls.
 */
data object LoadingState2 : ShortcutDetailState()
