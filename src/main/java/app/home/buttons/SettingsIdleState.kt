package app.home.buttons

/**
 * Set while a save is running (LoadButtonsCoroutine): the screen shows the loading overlay and
 * disables Save.
 */
object SettingsIdleState : AllyListUiState()
