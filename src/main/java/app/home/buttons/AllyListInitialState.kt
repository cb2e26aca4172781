package app.home.buttons

/** The state before anything has been saved or has failed; the screen shows no overlay. */
object AllyListInitialState : AllyListUiState()
