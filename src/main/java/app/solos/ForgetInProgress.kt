package app.solos

/**
 * Forgetting the paired glasses has started and not yet ended (SolosTask kind 2). While the
 * view model's deviceState holds it, a second forget request from the settings row is ignored.
 */
data object ForgetInProgress : ForgetState
