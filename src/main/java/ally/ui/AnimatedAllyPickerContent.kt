/*
 * Builds the selection handler for the ally picker and passes it to allyPickerContent. On each
 * pick the handler sets enterTransition, calls onSelect with the stored context, then calls
 * onSelectionSaved with the position and name, and clears exitTransition last.
 */
package ally.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.cysarex.assistant.db.user_db.AllyUiModel

class AnimatedAllyPickerContent(
    private val onSelect: (AllyUiModel, Context) -> Unit,
    private val context: Context,
    private val onSelectionSaved: (AllyUiModel, Int, String) -> Unit,
    private val name: String,
    private val enterTransition: MutableState<Boolean>,
    private val exitTransition: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        // remember keeps one lambda across recompositions until a callback, the context or the
        // name changes.
        val onAllySelected = remember(onSelect, context, onSelectionSaved, name) {
            { ally: AllyUiModel, position: Int ->
                enterTransition.value = true
                onSelect(ally, context)
                onSelectionSaved(ally, position, name)
                exitTransition.value = false
            }
        }
        allyPickerContent(onAllySelected)
    }
}
