package ally.ui

/**
 * Defaults describe the idle state: nothing loading, no errors, no skip offer.
 */
data class AllyPickerUiState(
    val isFetchingAllies: Boolean = false,
    val alliesError: String? = null,
    val isSavingSelection: Boolean = false,
    val saveError: String? = null,
    val canSkipAfterError: Boolean = false,
    val skipMessage: String? = null
)
