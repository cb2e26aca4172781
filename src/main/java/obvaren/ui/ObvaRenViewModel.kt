package obvaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel

/**
 * Holds the speaking rate picked on the ObvaRen screen. Koin builds it without arguments
 * (DefinitionFactory2, index 6). The screens reach the one state under three names: the selected
 * action writes rateState, the rate rows compare against selectedRate, and the done action reads
 * rate. Nothing is chosen until initializeSelectedRate runs or a row is picked, so the state starts
 * blank.
 */
class ObvaRenViewModel : ViewModel() {
    val rateState: MutableState<String> = mutableStateOf("")

    val selectedRate: MutableState<String> get() = rateState

    val rate: MutableState<String> get() = rateState

    /** Called on every ON_START of the selector, so the state follows the stored rate again. */
    fun initializeSelectedRate(currentObvaRen: String) {
        rateState.value = currentObvaRen
    }
}
