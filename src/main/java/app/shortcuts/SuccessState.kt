/*
 * Success variant of UiState carrying a message, printed as Success(message=...).
 */
package app.shortcuts

data class SuccessState(val message: String) : UiState() {
    override fun toString(): String = "Success(message=$message)"
}
