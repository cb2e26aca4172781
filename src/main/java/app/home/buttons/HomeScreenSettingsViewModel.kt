package app.home.buttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bio.ReferenceDispatcher
import app.bio.UserBioActionDispatcher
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

    /** The edited layout against the saved one (HomeButtons' top bar reads isValid). */
    val formState: HomeButtonsForm get() = HomeButtonsForm(buttonsFlow.value, originalStateFlow.value)

    private val throttle = ChangeDebouncer<List<HomeButtonModel>> { old, new -> old == new }

    /** Each move or visibility change posts the new layout here (ReferenceDispatcher kinds 6-8). */
    val mutableButtons = MutableLiveData<List<HomeButtonModel>>()

    /*
     * The bodies of these members stand once, in the compiled function references the screen
     * passes on: ReferenceDispatcher kinds 6 (move up), 7 (move down) and 8 (show/hide), and
     * UserBioActionDispatcher kinds 2 (save) and 3 (reset the state).
     */
    fun onMoveUp(model: HomeButtonModel) {
        ReferenceDispatcher(1, this, HomeScreenSettingsViewModel::class.java, "onMoveUp",
            "onMoveUp(Lcom/cysarex/assistant/db/home_db/HomeButtonModel;)V", 0, 6).invoke(model)
    }

    fun onMoveDown(model: HomeButtonModel) {
        ReferenceDispatcher(1, this, HomeScreenSettingsViewModel::class.java, "onMoveDown",
            "onMoveDown(Lcom/cysarex/assistant/db/home_db/HomeButtonModel;)V", 0, 7).invoke(model)
    }

    fun changeButtonVisibility(model: HomeButtonModel) {
        ReferenceDispatcher(1, this, HomeScreenSettingsViewModel::class.java, "changeButtonVisibility",
            "changeButtonVisibility(Lcom/cysarex/assistant/db/home_db/HomeButtonModel;)V", 0, 8).invoke(model)
    }

    fun onClickSave() {
        UserBioActionDispatcher(0, this, HomeScreenSettingsViewModel::class.java, "onClickSave", "onClickSave()V", 0, 2)
            .invoke()
    }

    fun resetUiState() {
        UserBioActionDispatcher(0, this, HomeScreenSettingsViewModel::class.java, "resetUiState", "resetUiState()V", 0, 3)
            .invoke()
    }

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
            // The loaded layout is the baseline the edits are compared with (formState).
            originalStateFlow.value = x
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
