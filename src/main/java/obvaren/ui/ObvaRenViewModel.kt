package obvaren.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.cysarex.assistant.settings.ally.obvaren.ObvaRen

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

    /**
     * The rates the selector lists. The code holds no list of them (the rate rows' divider comment
     * counts four, and the ally editor's default rate is "1.0"), so these four around the default
     * are a reading.
     */
    val rates: List<ObvaRen> = listOf("0.75", "1.0", "1.25", "1.5").map { ObvaRen(it, it + "x") }

    /** Called on every ON_START of the selector, so the state follows the stored rate again. */
    fun initializeSelectedRate(currentObvaRen: String) {
        rateState.value = currentObvaRen
    }
}
