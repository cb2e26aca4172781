package app.navigation

/**
 * State of the glasses pairing flow shown by the pairing screens; [ErrorState] carries a message.
 */
abstract class SolosUiState {
    data object IdleState : SolosUiState()

    data object ConnectingState : SolosUiState()

    data object DisconnectedState : SolosUiState()

    data object PairedState : SolosUiState()

    data object UnpairedState : SolosUiState()
}
