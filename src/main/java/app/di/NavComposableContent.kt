package app.di

import androidx.compose.runtime.Composer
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
   * Both casts throw ClassCastException if the navigation host passes anything other than a back
   * stack entry and a Composer.
   */
  override fun invoke(animatedScope: Any?, entryArg: Any?, composerArg: Any?, changed: Any?): Any? {
    val backStackEntry: NavBackStackEntry = entryArg as NavBackStackEntry
    val composer: Composer = composerArg as Composer
    when (this.kind) {
      0 -> vk.EntryScreenKt.EntryScreen(this.navController, null, composer, 0, 2)
      1 -> coroutines.context.IntroScreenKt.IntroScreen(this.navController, null, composer, 0)
      2 -> {
        // Kind 2 throws IllegalArgumentException when the entry has no arguments bundle; a bundle
        // without "reasonForLogin" gives an empty reason.
        val arguments = requireNotNull(backStackEntry.arguments)
        val reasonText: String = arguments.getString("reasonForLogin") ?: ""
        app.auth.flow.LoginScreensKt.LoginScreen(this.navController, reasonText, null, composer, 0)
      }
      3 -> {
        // A missing bundle or a missing "isNewUser" key both give false.
        val isNewUser: Boolean = backStackEntry.arguments?.getBoolean("isNewUser") == true
        app.auth.flow.LoginScreensKt.LoginSuccessScreen(this.navController, isNewUser, null, composer, 0)
      }
      4 -> app.auth.flow.LoginScreensKt.SignInScreen(this.navController, null, composer, 0)
      5 -> app.auth.flow.LoginScreensKt.SignUpScreen(this.navController, null, composer, 0)
      6 -> accountinfo.AccountInfoScreenKt.AccountInfoScreen(this.navController, null, composer, 0)
      7 -> ally.ui2.AllyUiComposables.AllyHomeScreen(this.navController, composer, 0)
      8 -> app.glasses.GlassesScreens.GlassesScreen(this.navController, null, composer, 0)
      9 -> app.glasses.GlassesScreens.GlassesSetupScreen(this.navController, composer, 0)
      10 -> {
        // Like kind 2, a missing bundle throws, while a missing "reasonForSubscription" key gives
        // an empty string.
        val arguments = requireNotNull(backStackEntry.arguments)
        val reasonText: String = arguments.getString("reasonForSubscription") ?: ""
        // Unknown reasons fall back to the Ally Pro upgrade.
        val upgradeReason: app.audio.UpgradeReason =
            app.audio.UpgradeReason.entries.firstOrNull { it.key == reasonText }
                ?: app.audio.UpgradeReason.UpgradeAllyPro
        subscription.PaywallUiKt.PaywallScreen(this.navController, upgradeReason, null, composer, 0)
      }
      11 -> subscription.SubscriptionScreensKt.SubscriptionScreen(this.navController, null, composer, 0)
      12 -> subscription.SubscriptionScreensKt.SubscriptionDetailsScreen(this.navController, composer, 0)
      13 -> app.chat2.SettingsScreenKt.SettingsScreen(this.navController, null, composer, 0)
      14 -> {
        // Unlike kinds 2 and 10, a missing bundle does not throw here; it gives an empty shortcut
        // id.
        val shortcutId: String = backStackEntry.arguments?.getString("shortcutId") ?: ""
        app.shortcuts.ShortcutComposablesKt.ShortcutScreen(this.navController, shortcutId, null, composer, 0)
      }
      15 -> app.shortcuts.ShortcutComposablesKt.ShortcutListScreen(this.navController, null, composer, 0)
      16 -> ally.ui2.AllyUiComposables.AllyIntroScreen(this.navController, composer, 0)
      17 -> app.support2.CommonUtils.InfoScreen(this.navController, composer, 0)
      18 -> ha.RoomUtil.RoomScreen(this.navController, null, composer, 0)
      19 -> app.onboarding.OnboardingScreensKt.OnboardingScreen(this.navController, composer, 0)
      20 -> tf.ModalBottomSheetHelper.SheetScreen(this.navController, null, null, null, composer, 0)
      21 -> ally.ui.OnboardingComposables.OnboardingStartScreen(this.navController, composer, 0)
      22 -> ally.ui.OnboardingComposables.OnboardingStepScreen(this.navController, null, composer, 0)
      23 -> ally.ui.OnboardingComposables.OnboardingFinishScreen(this.navController, null, composer, 0)
      24 -> ally.ui2.AllyUiComposables.AllyAssistantScreen(this.navController, null, null, composer, 0)
      25 -> app.home.buttons.HomeButtonsKt.HomeButtonsScreen(this.navController, null, composer, 0)
      26 -> app.bio.BioScreenKt.BioScreen(this.navController, null, composer, 0)
      27 -> app.ally.ui.AllyScreensKt.AllyListScreen(this.navController, null, composer, 0)
      else -> {
        // The else branch covers kind 28 and every other unlisted value, so any unknown kind opens
        // the ally screen. Here allyId may be null.
        val allyId: String? = backStackEntry.arguments?.getString("allyId")
        app.ally.ui.AllyScreensKt.AllyScreen(this.navController, allyId, null, composer, 0)
      }
    }
    // Each screen is drawn as a side effect, so the result is always Unit.
    return Unit
  }
}
