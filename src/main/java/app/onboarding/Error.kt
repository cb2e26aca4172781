/*
 * Onboarding step for a failure, holding its message; nextStep returns it to InitialUiState.
 */
package app.onboarding

internal data class Error(val message: String) : UpgradeState()
