package app.home.buttons

/**
 * The layout was saved: the home-buttons screen leaves and resets the state, and the saved layout
 * becomes the new baseline.
 */
class Saved : AllyListUiState() {
    override fun toString(): String = "Saved"
}
