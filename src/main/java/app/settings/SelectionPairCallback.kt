package app.settings

import androidx.compose.runtime.MutableState

/**
 * The language sheet's pick (BottomSheetContent kind 1): hands the picked language's two values
 * (iso and name) to [callback], then closes the sheet by setting [state] to false.
 */
class SelectionPairCallback(
    val callback: Function2<Any, Any, Unit>,
    val state: MutableState<Boolean>,
    val kind: Int,
) : (String, String) -> Unit {
    override fun invoke(first: String, second: String) {
        callback.invoke(first, second)
        state.value = false
    }
}
