package app.ally.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.userdb.UserDbRepo
import app.util4.ErrorResult
import app.util4.ResultModel
import app.util4.Success
import app.util4.SyncIdle
import app.util4.SyncLoading
import com.cysarex.assistant.db.user_db.AllyUiModel
import kotlinx.coroutines.launch

/**
 * The state AllyStateContent draws (its loadState: idle, loading, the loaded list or the error),
 * built like LanguageSelectionViewModel's state beside it. A reading: the list is the user's allies
 * as the local table holds them (UserDbRepo.getAllAllies), loaded once when the view model is made;
 * nothing in the tree builds this view model or calls AllyStateContent yet.
 */
class AllyStateViewModel(private val userDb: UserDbRepo) : ViewModel() {
    val loadState: MutableState<ResultModel<List<AllyUiModel>>> = mutableStateOf(SyncIdle)

    init {
        viewModelScope.launch {
            loadState.value = SyncLoading
            loadState.value = try {
                Success(userDb.getAllAllies())
            } catch (e: Exception) {
                ErrorResult(e)
            }
        }
    }
}

/** AllyStateContent's rows: one per loaded ally, its name. */
@Suppress("UNUSED_PARAMETER")
fun LazyListScope.allyItems(state: Success<List<AllyUiModel>>, viewModel: AllyStateViewModel) {
    items(state.data) { ally ->
        Text(
            text = ally.allyName,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            color = MaterialTheme.colorScheme.onBackground,
        )
    }
}
