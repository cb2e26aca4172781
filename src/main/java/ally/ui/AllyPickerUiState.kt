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
) {
    /**
     * The copy the ally-list fetch makes, under its names: isLoading is isFetchingAllies, error is
     * alliesError, and showSkipAction/skipActionLabel are the skip offer the save path shares.
     */
    fun copy(isLoading: Boolean, error: String?, showSkipAction: Boolean, skipActionLabel: String?): AllyPickerUiState =
        copy(isFetchingAllies = isLoading, alliesError = error, canSkipAfterError = showSkipAction, skipMessage = skipActionLabel)
}
