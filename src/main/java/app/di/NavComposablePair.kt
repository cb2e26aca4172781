package app.di

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController

/**
 * Content of the two glasses destinations, chosen by [kind].
 */
class NavComposablePair(
    val kind: Int,
    val viewModel: app.solos.SolosViewModel,
    val navController: NavHostController,
) : (Any?, Any?, Any?, Any?) -> Any? {
  /**
   * Kind 0 shows pairing and every other kind shows settings. Both screens get the same view model
   * instance.
   */
  override fun invoke(animatedScope: Any?, entryArg: Any?, composerArg: Any?, changed: Any?): Any? {
    val composer: Composer = composerArg as Composer
    when (this.kind) {
      0 -> invokeComposable(composer) { app.solos.SolosConnectionScreen(this.navController, this.viewModel) }
      else -> invokeComposable(composer) { app.solos.SolosScaffold(this.navController, this.viewModel) }
    }
    return Unit
  }
}

/**
 * Runs [content] in the host's composition with the composer the host hands over. The two screens
 * are written as composables, so each is wrapped in a composable lambda, which is compiled to a
 * function of the composer and the changed flags.
 */
@Suppress("UNCHECKED_CAST")
private fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
  (content as (Composer, Int) -> Unit).invoke(composer, 1)
}
