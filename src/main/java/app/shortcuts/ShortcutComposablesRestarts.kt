/*
 * Each class holds one call's arguments and change flags in private vals, so a replay needs
 * nothing from the caller that first composed the scope. Every invoke passes these values in the
 * composable's own parameter order, then the composer the runtime hands in, then the adjusted
 * flags. The runtime's Int argument is never read; the flags always come from the captured value.
 */
package app.shortcuts

import androidx.compose.runtime.Composer
import com.cysarex.assistant.db.home_db.HomeButtonModel

// Restart blocks of ShortcutComposablesKt's composables: when a scope is recomposed, its composable is
// called again with the captured arguments and the captured change flags with the low bit set
// (updateChangedFlags(changed | 1)), so the call is not skipped. kind is kept as given.

/** Restart block of ShortcutConfirmationDialog; kind 0. */
class DialogRestartLambda(
    private val onConfirm: Function0<Unit>,
    private val onDismiss: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The replay uses the callbacks captured at the first call, not any the parent would pass now.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // With changed = 6 the call gets 6 or 1 = 7, and a value that already has the low bit,
        // such as 7, stays 7, so replaying more than once gives the same flags.
        ShortcutConfirmationDialog(onConfirm, onDismiss, composer, t2.s_2.D(changed or 1))
    }
}

/** Restart block of EditShortcutContent. */
class EditShortcutContentRestart(
    private val model: HomeButtonModel,
    private val name: String,
    private val prompt: String,
    private val chatMode: String,
    private val allyName: String,
    private val allyId: String,
    private val addToStartScreen: Boolean,
    private val isNewShortcut: Boolean,
    private val onNameChange: uo.j_2,
    private val onPromptChange: uo.j_2,
    private val onChatModeChange: uo.j_2,
    private val onAllySelected: uo.m_2,
    private val onStartScreenToggle: uo.j_2,
    private val onSave: Function0<Unit>,
    private val onDelete: uo.j_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * Sixteen captured values are forwarded. A swapped pair of same-typed values, such as the
     * uo.j_2 callbacks, still compiles, so the order must follow EditShortcutContent's signature.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // model comes first and onDelete comes last, before the composer and the flags.
        EditShortcutContent(
            model, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut, onNameChange,
            onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle, onSave, onDelete, composer,
            t2.s_2.D(changed or 1),
        )
    }
}

/** Restart block of ShortcutList. */
class ShortcutListRestart(
    private val shortcuts: List<*>,
    private val isRefreshing: Boolean,
    private val onRefresh: Function0<Unit>,
    private val onShortcutClick: uo.j_2,
    private val onDeleteShortcut: uo.j_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The list is forwarded as the same object that was captured, so the replay shows the items
     * from the first call.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // onRefresh comes before the two uo.j_2 callbacks, as in ShortcutList's parameters.
        ShortcutList(shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, composer, t2.s_2.D(changed or 1))
    }
}

/** Restart block of ShortcutRefreshableList, with the modifier the first call used; kind 0. */
class RefreshableListRestart(
    private val modifier: h3.r_2?,
    private val shortcuts: List<*>,
    private val isRefreshing: Boolean,
    private val onRefresh: Function0<Unit>,
    private val onShortcutClick: uo.j_2,
    private val onDeleteShortcut: uo.j_2,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The modifier can be null and is passed on as given.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The modifier goes first, ahead of the list, to match ShortcutRefreshableList's parameter
        // order.
        ShortcutRefreshableList(
            modifier, shortcuts, isRefreshing, onRefresh, onShortcutClick, onDeleteShortcut, composer, t2.s_2.D(changed or 1),
        )
    }
}

/** Restart block of EditShortcutScaffold. */
class EditShortcutScaffoldRestart(
    private val uiState: ui.components.UiState,
    private val canSave: Boolean,
    private val name: String,
    private val prompt: String,
    private val chatMode: String,
    private val allyName: String,
    private val allyId: String,
    private val addToStartScreen: Boolean,
    private val isNewShortcut: Boolean,
    private val onNameChange: uo.j_2,
    private val onPromptChange: uo.j_2,
    private val onChatModeChange: uo.j_2,
    private val onAllySelected: uo.m_2,
    private val onStartScreenToggle: uo.j_2,
    private val onSave: Function0<Unit>,
    private val onBack: Function0<Unit>,
    private val onDelete: uo.j_2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * This block captures seventeen values, with onBack between onSave and onDelete. Each one must
     * stay at its position in EditShortcutScaffold's parameter list.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // uiState and canSave are the values from the captured call.
        EditShortcutScaffold(
            uiState, canSave, name, prompt, chatMode, allyName, allyId, addToStartScreen, isNewShortcut, onNameChange,
            onPromptChange, onChatModeChange, onAllySelected, onStartScreenToggle, onSave, onBack, onDelete, composer,
            t2.s_2.D(changed or 1),
        )
    }
}

/** Restart block of ShortcutItem; kind 0. */
class ShortcutItemRestart(
    private val title: String,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the title and the click callback are replayed.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // The flags are built the same way as in the other blocks.
        ShortcutItem(title, onClick, composer, t2.s_2.D(changed or 1))
    }
}

/** Restart block of ShortcutListScaffold. */
class ShortcutListScaffoldRestart(
    private val uiState: ui.components.UiState,
    private val isRefreshing: Boolean,
    private val onAddClick: Function0<Unit>,
    private val onRefresh: Function0<Unit>,
    private val onShortcutClick: uo.j_2,
    private val onDeleteShortcut: uo.j_2,
    private val onBack: Function0<Unit>,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * There are three Function0 callbacks here: onAddClick, onRefresh and onBack. Their relative
     * order is what keeps each one bound to the right parameter.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // isRefreshing is the flag from the captured call, so it can differ from what the caller
        // would pass now.
        ShortcutListScaffold(
            uiState, isRefreshing, onAddClick, onRefresh, onShortcutClick, onDeleteShortcut, onBack, composer,
            t2.s_2.D(changed or 1),
        )
    }
}
