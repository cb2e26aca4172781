/*
 * A UI state that carries an error message for display.
 */
package app.home.buttons

data class ErrorState(val message: String) : AllyListUiState() {
    override fun toString(): String = "Error(message=$message)"
}
