package app.shortcuts

data class ErrorState(val message: String) : UiState() {
    /**
     * Renders as "Error(...)" rather than the class name, e.g. in logs.
     */
    override fun toString(): String = "Error(message=$message)"
}
