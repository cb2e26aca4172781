/*
 * Each class captures the arguments of one history composable call, with its changed flags, and
 * serves as that call's restart lambda. When the Compose runtime invokes it with a composer, it
 * calls the same composable again with the stored values. The Int the runtime passes is not used,
 * so the flags always come from the captured changed value. Every field here is immutable, so a
 * restart repeats exactly the call the instance was built for.
 */
package app.chat2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.audio.AssistantViewModel
import app.core2.a0_2
import ui.components.ScreenScaffoldState

/*
 * The restart blocks of the conversation history screens' compiled composables (HistoryScreens):
 * each calls its composable again with the arguments it was given and changed | 1, as
 * updateChangedFlags makes it for a recomposition. A trailing int the callers pass is the
 * lambda's kind and picks nothing here.
 */

class HistoryRouteRestart(
    val navController: a0_2,
    val conversationId: String?,
    val sharedViewModel: AssistantViewModel,
    val viewModel: HistoryDetailViewModel?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 keeps all other flag bits: a captured changed of 6 is passed on as 7, and
        // 7 stays 7.
        HistoryRoute(navController, conversationId, sharedViewModel, viewModel, composer, t2.s_2.D(changed or 1))
    }
}

/**
 * Holds the scaffold state and both click callbacks as given, so the repeated call sees the same
 * instances.
 */
class HistoryScaffoldRestart(
    val scaffoldState: ScreenScaffoldState,
    val onClickBack: Function0<*>,
    val onClickContinueConversation: uo.n_2,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HistoryScaffold(scaffoldState, onClickBack, onClickContinueConversation, composer, t2.s_2.D(changed or 1))
    }
}

/**
 * Unlike most restart classes here, it takes no kind, so its constructor ends at changed.
 */
class HistoryContentRestart(
    val uiState: HistoryUiState?,
    val scaffoldState: ScreenScaffoldState?,
    val isRefreshing: Boolean,
    val onRefresh: Function0<*>?,
    val onClickBack: Function0<*>?,
    val onClickConversation: uo.j_2?,
    val onSearch: uo.j_2?,
    val onDeleteConversation: uo.j_2?,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HistoryContent(
            uiState, scaffoldState, isRefreshing, onRefresh, onClickBack, onClickConversation, onSearch,
            onDeleteConversation, composer, t2.s_2.D(changed or 1),
        )
    }
}

class HistoryEntryRestart(
    val navController: a0_2,
    val viewModel: StateViewModel?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HistoryEntry(navController, viewModel, composer, t2.s_2.D(changed or 1))
    }
}

class DeleteDialogRestart(
    val onConfirm: Function0<*>?,
    val onDismiss: Function0<*>?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        DeleteConversationDialog(onConfirm, onDismiss, composer, t2.s_2.D(changed or 1))
    }
}

/**
 * Only the flags are captured, since DeleteButton is called with no other argument.
 */
class DeleteButtonRestart(val changed: Int, val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // DeleteButton receives the flags before the composer, the reverse of every other call in
        // this file.
        DeleteButton(t2.s_2.D(changed or 1), composer)
    }
}

/**
 * Nullable fields, including null values, are passed to HistoryList as they were captured.
 */
class HistoryListRestart(
    val modifier: Modifier?,
    val list: List<*>?,
    val isRefreshing: Boolean,
    val onRefresh: Function0<*>?,
    val onClickConversation: uo.j_2?,
    val onDeleteConversation: uo.j_2?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        HistoryList(
            modifier, list, isRefreshing, onRefresh, onClickConversation, onDeleteConversation, composer,
            t2.s_2.D(changed or 1),
        )
    }
}

class ClickableRowRestart(
    val string: String?,
    val onClick: Function0<*>?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ClickableRow(string, onClick, composer, t2.s_2.D(changed or 1))
    }
}

/**
 * The constructor takes changed before list, while the call below passes list first, so callers
 * must keep the constructor's order.
 */
class ConversationItemsRestart(val changed: Int, val list: List<*>?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ConversationItems(list, composer, t2.s_2.D(changed or 1))
    }
}

/**
 * Here too changed and kind come first and the callback last, unlike the argument order in invoke.
 */
class SearchBarRestart(val changed: Int, val kind: Int, val onSearch: uo.j_2?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        SearchBar(onSearch, composer, t2.s_2.D(changed or 1))
    }
}
