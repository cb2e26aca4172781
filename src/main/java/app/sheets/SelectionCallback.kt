package app.sheets

import androidx.compose.runtime.MutableState
import com.cysarex.assistant.db.user_db.AllyUiModel

/**
 * The ally sheet's pick (BottomSheetContent kind 0, the shortcut editor's AllySheetContent): hands
 * the picked ally's id and name to [callback] (ShortcutDetailViewModel.updateAlly matches the id
 * against firestoreId), then closes the sheet by setting [state] to false. Only kind 3 is used.
 */
class SelectionCallback(
    val kind: Int,
    val callback: Function2<Any, Any, Unit>,
    val state: MutableState<Boolean>,
) : (AllyUiModel) -> Unit {
    override fun invoke(ally: AllyUiModel) {
        callback.invoke(ally.firestoreId, ally.allyName)
        state.value = false
    }
}
