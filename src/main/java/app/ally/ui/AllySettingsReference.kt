/*
 * Dispatches one of three callbacks on an integer kind, casting the argument and receiver to what
 * that branch expects, so a mismatched pair throws ClassCastException. Kind 0 stores a draft id
 * and posts the current draft, kind 1 selects an ally in a coroutine, and any other kind launches
 * AllySuspendAction case 2.
 */
package app.ally.ui

import androidx.lifecycle.viewModelScope
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.launch
import timber.log.Timber

class AllySettingsReference(private val kind: Int, private val receiver: Any) {

    operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val draftId = arg as String
                val vm = receiver as AllyEditorViewModel
                vm.draftId.value = draftId
                vm.allyListUpdated.postValue(vm.currentDraft())
            }
            1 -> {
                val ally = arg as AllyUiModel
                val vm = receiver as AllyListSettingsViewModel
                // Reselecting the ally whose localId is already selected does nothing, so no
                // second selectAlly runs.
                if (ally.localId != vm.allySelection.selected.value?.localId) {
                    Timber.i("AllyListSettingsViewModel.allySelectionChanged: $ally")
                    vm.viewModelScope.launch { vm.selectAlly(ally) }
                }
            }
            else -> {
                val allyId = arg as String
                val vm = receiver as AllyListSettingsViewModel
                // Case 2 routes to the edit screen when logged in, otherwise to the login screen.
                vm.viewModelScope.launch { AllySuspendAction(2, allyId, vm).run() }
            }
        }
    }
}
