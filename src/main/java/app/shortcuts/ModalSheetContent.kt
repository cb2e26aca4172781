/*
 * Bridges a sheet's column-scope content slot to one of two selectors: invoke passes the composer
 * to runComposable, which runs Content. Both branches wrap onDismiss and the shared Boolean state
 * in a ValueCallback that is remembered per onDismiss. ValueCallback handles kind 0 and kind 4
 * (its else branch) the same way: it forwards the chosen value as a String, then sets the state to
 * false.
 */
package app.shortcuts

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import ally.ui2.AssistantScreens
import app.compose.runComposable
import ally.ui2.ModeSelector
import obvaren.ui.ObvaRenSelector as RateSelectionSheet

/**
 * Bottom sheet content: a mode selector (kind 0) or a rate selector (kind 1).
 * Picking a value passes it on and closes the sheet.
 */
class ModalSheetContent private constructor(
    val kind: Int,
    val label: String,
    val onDismiss: (String) -> Unit,
    val state: MutableState<Boolean>,
) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Kind 0. The other public constructor takes the same types with onDismiss first, so argument
     * order alone decides which sheet is shown.
     */
    constructor(
        label: String,
        onDismiss: (String) -> Unit,
        state: MutableState<Boolean>,
    ) : this(0, label, onDismiss, state)

    constructor(
        onDismiss: (String) -> Unit,
        label: String,
        state: MutableState<Boolean>,
    ) : this(1, label, onDismiss, state)

    // The sheet calls its content as a composable lambda of the column scope.
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = runComposable(composer) { Content(scope) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(scope: ColumnScope) {
        if (kind == 0) {
            val onModeSelected =
                remember(onDismiss) {
                    // The casts only widen the types to fit ValueCallback. The selected value must
                    // still be a String, or ValueCallback throws before onDismiss runs and before
                    // the state is reset.
                    ValueCallback(onDismiss as (Any?) -> Unit, state as MutableState<Any?>, 0)
                }
            ModeSelector(
                selectedMode = label,
                onDismiss = onModeSelected,
            )
        } else {
            val onRateSelected =
                remember(onDismiss) {
                    ValueCallback(onDismiss as (Any?) -> Unit, state as MutableState<Any?>, 4)
                }
            // The rate selector takes the callback first and the label second, by position.
            RateSelectionSheet(onRateSelected, label)
        }
    }
}
