package callbacks

import androidx.compose.runtime.MutableState

/**
 * A sheet's two-value pick (the voice selection sheet of ComposableAction kind 2: language code and
 * voice id): hands both values to [onSelect], then closes the sheet by setting [state] to false, as
 * ValueCallback kind 0 does for a single picked value. The sheet remembers it keyed on [onSelect]
 * alone. Kind 1 is the only kind its callers build.
 */
class BoundCallback(
    val onSelect: Function2<*, *, *>,
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?) {
        (onSelect as (Any?, Any?) -> Any?).invoke(first, second)
        state.value = false
    }
}
