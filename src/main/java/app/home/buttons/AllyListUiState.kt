package app.home.buttons

/**
 * State of the home-button settings list; [ErrorState] carries a message.
 */
abstract class AllyListUiState
