package app.home.buttons

/**
 * Save was asked for once: the home-buttons screen shows its confirmation dialog, whose positive
 * button asks for the save again and whose negative button resets the state.
 */
object ConfirmSave : AllyListUiState()
