/*
 * Renders the screen for one navigation destination. invoke receives the back stack entry and the
 * Composer, reads any route arguments from the entry's Bundle, and passes them together with
 * navController to the screen that kind selects. Most screens are run through runComposable with
 * the Composer. Others are called directly with the Composer and a changed mask of 0. The function
 * returns Unit for every kind.
 */
package app.di

import androidx.compose.runtime.Composer
import app.compose.runComposable
import androidx.compose.runtime.currentComposer
import org.koin.androidx.compose.koinViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavController

/**
 * Content of a navigation destination, chosen by [kind].
 */
class NavComposableContent(
    val navController: NavController,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {
  /**
   * The casts expect a NavBackStackEntry as the second argument and a Composer as the third. Any
   * other types throw ClassCastException.
   */
  override fun invoke(animatedScope: Any?, entryArg: Any?, composerArg: Any?, changed: Any?): Any? {
    val backStackEntry: NavBackStackEntry = entryArg as NavBackStackEntry
    val composer: Composer = composerArg as Composer
    when (this.kind) {
      0 -> runComposable(composer) { app.preferences2.DevSettingsScreen(this.navController) }
      1 -> runComposable(composer) { app.ally.dispatch.FeatureFlagScreen(this.navController) }
      2 -> {
        // requireNotNull throws IllegalArgumentException when the entry has no arguments Bundle. A
        // missing key on its own gives an empty reason instead.
        val arguments = requireNotNull(backStackEntry.arguments)
        val reasonText: String = arguments.getString("reasonForLogin") ?: ""
        runComposable(composer) { app.auth.flow.AccountRequiredPromptRoute(this.navController, reasonText) }
      }
      3 -> {
        // A null Bundle and a missing key both give false, because null == true is false.
        val isNewUser: Boolean = backStackEntry.arguments?.getBoolean("isNewUser") == true
        runComposable(composer) { app.auth.flow.LoginRoute(this.navController, isNewUser) }
      }
      4 -> runComposable(composer) { app.auth.flow.PhoneLoginScreen(this.navController) }
      5 -> runComposable(composer) { app.auth.flow.VerifyPhoneRoute(this.navController) }
      6 -> runComposable(composer) { accountinfo.AccountInfoScreen(this.navController) }
      // Kinds 7 and 11 render the same route. These calls take the Composer directly instead of
      // going through runComposable.
      7 -> subscription.SubscriptionRoute(this.navController, null, composer, 0)
      8 -> runComposable(composer) { app.glasses.connectGlasses(this.navController) }
      9 -> runComposable(composer) { app.glasses.glassesPreferences(this.navController) }
      10 -> {
        val arguments = requireNotNull(backStackEntry.arguments)
        // The match uses plain string equality, so it is case-sensitive and the first entry whose
        // key equals the text wins.
        val reasonText: String = arguments.getString("reasonForSubscription") ?: ""
        // Unknown reasons fall back to the Ally Pro upgrade.
        val upgradeReason: app.audio.UpgradeReason =
            app.audio.UpgradeReason.entries.firstOrNull { it.key == reasonText }
                ?: app.audio.UpgradeReason.UpgradeAllyPro
        runComposable(composer) { subscription.upgradeRoute(this.navController, upgradeReason) }
      }
      11 -> subscription.SubscriptionRoute(this.navController, null, composer, 0)
      12 -> subscription.SubscriptionButtons(this.navController, composer, 0)
      13 -> app.chat2.HistoryEntry(this.navController, null, composer, 0)
      14 -> {
        // A missing shortcutId becomes an empty string, so the edit screen always receives a
        // non-null String.
        val shortcutId: String = backStackEntry.arguments?.getString("shortcutId") ?: ""
        app.shortcuts.EditShortcutScreen(this.navController, shortcutId, null, composer, 0)
      }
      15 -> app.shortcuts.ShortcutListScreen(this.navController, null, composer, 0)
      16 -> runComposable(composer) { ally.ui2.SolosPreOrderScreen(this.navController) }
      17 -> runComposable(composer) { app.navigation.SolosPairingStep1(this.navController) }
      18 -> runComposable(composer) { app.navigation.SolosPairingStep2(this.navController) }
      19 -> runComposable(composer) { app.onboarding.OnboardingScreen(this.navController) }
      20 -> runComposable(composer) { homescreen.HomeScreen(this.navController) }
      21 -> runComposable(composer) { ally.ui.onboardingRootScreen(this.navController) }
      22 -> runComposable(composer) { ally.ui.allyScreen(this.navController) }
      23 -> runComposable(composer) { ally.ui.assistantScreenContent(this.navController) }
      24 -> runComposable(composer) { ally.ui2.SettingsLandingScreen(this.navController) }
      25 -> runComposable(composer) { app.home.buttons.homeButtonsScreen(this.navController) }
      26 -> runComposable(composer) { app.bio.BioScreen(this.navController) }
      // koinViewModel is called inside the composable lambda, so the view model is resolved
      // through Koin during composition.
      27 -> runComposable(composer) { app.ally.ui.AllyListScreen(this.navController, koinViewModel(), currentComposer, 0) }
      else -> {
        // Any kind other than 0 to 27 lands here. allyId stays null when the entry has no Bundle
        // or no such key.
        val allyId: String? = backStackEntry.arguments?.getString("allyId")
        runComposable(composer) { app.ally.ui.VoiceSettingsScreen(this.navController, allyId, koinViewModel(), currentComposer, 0) }
      }
    }
    return Unit
  }
}
