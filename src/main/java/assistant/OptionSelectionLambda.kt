package assistant

import androidx.compose.runtime.MutableState

/**
 * Click action of one option row: makes [option] the selected value of [selection]. Mode 0 is the
 * row's own click and mode 1 the radio button's; both select the same option.
 */
class OptionSelectionLambda(
    private val selection: MutableState<Any?>,
    private val option: String,
    @Suppress("UNUSED_PARAMETER") mode: Int,
) : () -> Unit {
    override fun invoke() {
        selection.value = option
    }
}
