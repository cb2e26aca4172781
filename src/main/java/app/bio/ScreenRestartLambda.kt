package app.bio

import androidx.compose.runtime.Composer
import app.shortcuts.ShortcutListScreen
import app.shortcuts.ShortcutListViewModel

/**
 * The restart block of the shortcut list screen (ShortcutListScreen): calls it again with the
 * arguments it was given and changed | 1, as updateChangedFlags makes it for a recomposition. Only
 * kind 9 is used.
 */
class ScreenRestartLambda(
    val navController: u9.a0_2,
    val viewModel: ShortcutListViewModel?,
    val changed: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ShortcutListScreen(navController, viewModel, composer, t2.s_2.D(changed or 1))
    }
}
