package app.compose

import androidx.compose.runtime.Composer
import app.shortcuts.EditShortcutScreen
import app.shortcuts.ShortcutDetailViewModel

/**
 * The restart block of the shortcut editor screen (EditShortcutScreen): calls it again with the
 * arguments it was given and changed | 1, as updateChangedFlags makes it for a recomposition. Only
 * kind 4 is used.
 */
class RestartLambda(
    val changed: Int,
    val kind: Int,
    val navController: u9.a0_2,
    val shortcutId: String?,
    val viewModel: ShortcutDetailViewModel?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        EditShortcutScreen(navController, shortcutId, viewModel, composer, t2.s_2.D(changed or 1))
    }
}
