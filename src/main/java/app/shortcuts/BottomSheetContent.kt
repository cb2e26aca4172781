/*
 * Serves as a sheet's column-scope content: invoke passes the composer to runComposable, which
 * runs Content. The kind set by the chosen constructor picks the branch. Kind 0 shows a settings
 * sheet that gets label as its chat mode, and kind 1 shows a language screen that gets label as
 * the selected language. In both branches the callback and the shared Boolean state are wrapped
 * once per callback by remember, so a new callback instance gives a new wrapper.
 */
package app.shortcuts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.compose.runComposable
import app.language.LanguageSelectionScreen
import app.settings.SelectionPairCallback
import app.settings.SettingsSheet
import app.sheets.SelectionCallback

class BottomSheetContent private constructor(
    val kind: Int,
    val label: String,
    val callback: Function2<Any, Any, Unit>,
    val state: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Kind 0, the settings sheet. Label comes first, and that order alone tells this constructor
     * apart from the next one.
     */
    constructor(
        label: String,
        callback: Function2<Any, Any, Unit>,
        state: MutableState<Boolean>,
    ) : this(0, label, callback, state)

    /**
     * Kind 1, the language screen. It has the same parameter types as the constructor above, with
     * callback and label swapped.
     */
    constructor(
        callback: Function2<Any, Any, Unit>,
        label: String,
        state: MutableState<Boolean>,
    ) : this(1, label, callback, state)

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) { Content(scope) }

    @Composable
    fun Content(scope: ColumnScope) {
        if (kind == 0) {
            SettingsSheet(
                chatMode = label,
                onDismiss =
                    remember(callback) {
                        SelectionCallback(3, callback, state)
                    },
            )
        } else {
            val slot =
                remember(callback) {
                    SelectionPairCallback(callback, state, 0)
                }
            LanguageSelectionScreen(
                onLanguageSelected = slot,
                selectedLanguage = label,
            )
        }
    }
}
