/*
 * Carries a failure message as a pairing UI state, printed as Error(message=...).
 */
package app.navigation

data class ErrorState(val message: String) : SolosUiState() {
    override fun toString(): String = "Error(message=$message)"
}
