/*
 * Abstract base for the screen state values held in the list view model's state flow.
 */
package app.shortcuts;

public abstract class UiState {
}
