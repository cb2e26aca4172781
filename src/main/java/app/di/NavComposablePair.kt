package app.di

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
      0 -> app.solos.SolosScreens.GlassesPairingScreen(this.navController, this.viewModel, composer, 0)
      else -> app.solos.SolosScreens.GlassesSettingsScreen(this.navController, this.viewModel, composer, 0)
    }
    return Unit
  }
}
