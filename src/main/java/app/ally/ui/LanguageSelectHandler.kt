/*
 * Forwards the chosen language name and iso code to onSelect, then sets visibleState to false, so
 * the picker closes after every selection.
 */
package app.ally.ui

import t2.w0_2

class LanguageSelectHandler(
    private val onSelect: (String, String) -> Unit,
    private val visibleState: androidx.compose.runtime.MutableState<Boolean>,
    // Selects the variant; both variants behave alike.
    val variant: Int
) : (String, String) -> Unit {
    override operator fun invoke(language: String, iso: String) {
        onSelect(language, iso)
        visibleState.value = false
    }
}
