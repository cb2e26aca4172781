/*
 * Renders one of two glasses destinations. Both are given the same SolosViewModel and
 * NavHostController, so the two screens share one view model's state. Kind 0 shows the connection
 * screen and any other kind shows the scaffold.
 */
package app.di

import androidx.compose.runtime.Composer
import app.compose.runComposable
import androidx.navigation.NavHostController

/**
 * Content of the two glasses destinations, chosen by [kind].
 */
class NavComposablePair(
    val kind: Int,
    val viewModel: app.solos.SolosViewModel,
    val navController: NavHostController,
) : (Any?, Any?, Any?, Any?) -> Any? {
  override fun invoke(animatedScope: Any?, entryArg: Any?, composerArg: Any?, changed: Any?): Any? {
    val composer: Composer = composerArg as Composer
    when (this.kind) {
      0 -> runComposable(composer) { app.solos.SolosConnectionScreen(this.navController, this.viewModel) }
      else -> runComposable(composer) { app.solos.SolosScaffold(this.navController, this.viewModel) }
    }
    return Unit
  }
}
