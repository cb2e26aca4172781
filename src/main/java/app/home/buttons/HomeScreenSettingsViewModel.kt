package app.home.buttons

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.shortcuts.ShortcutsUseCase
import com.cysarex.assistant.db.home_db.HomeButtonModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class HomeScreenSettingsViewModel(
    val repository: ShortcutsUseCase,
) : ViewModel() {
    val buttonsFlow = MutableStateFlow(emptyList<HomeButtonModel>())
    val buttons = buttonsFlow.asStateFlow()

    val uiStateFlow = MutableStateFlow<AllyListUiState>(AllyListInitialState)
    val uiState = uiStateFlow.asStateFlow()

    /** The layout being edited: the buttons in their current order and visibility. */
    val themeEditorStateFlow get() = buttonsFlow

    /** The layout as last saved; a successful save makes the edited layout the new baseline. */
    val originalStateFlow = MutableStateFlow(emptyList<HomeButtonModel>())

    private val throttle = ChangeDebouncer<List<HomeButtonModel>> { old, new -> old == new }

    init {
        viewModelScope.launch {
            // Only the first emission is read, so later repository changes do not reach this
            // screen.
            val b = repository.repository.allButtons.first()

            val v = b.filter { button -> button.visible }
            val list1 =
                v.sortedBy { button -> button.index }
            val v2 = b.filter { button -> !button.visible }
            val list2 =
                v2.sortedBy { button -> button.index }
            // Visible buttons come first, then hidden ones, each group ordered by position. For
            // example, visible at 3 and 1 plus hidden at 0 gives [v1, v3, h0]. The sort is stable,
            // so equal positions keep repository order.
            val x = list1.plus(list2)
            buttonsFlow.value = x

            // Submitted as the starting list, compared with ==.
            throttle.submit(x)
        }
    }

    companion object {
        /**
         * Rewrites positions in place to match list order. For example, [5, 2, 9] becomes [0, 1,
         * 2]. Each element is replaced by a copy.
         */
        fun renumberButtons(buttons: ArrayList<HomeButtonModel>) {
            buttons.forEachIndexed { index, button -> buttons[index] = button.copy(index = index) }
        }
    }
}
