package app.onboarding

/** The onboarding screens' starting state, entered again when the glasses (re)connect. */
data object InitialUiState : UpgradeState()
