/*
 * Opens single screens of the app by their route strings through bootAt and checks which texts
 * they show. A route can carry its argument as a query (`AllyEditSettingsScreen?allyId=a1`) or as
 * a path segment (`ShortcutDetailScreen/1`). assertShows reads only the activity's own view tree.
 * assertSheetShows taps a button and then reads every window, so it can see a sheet shown over the
 * screen.
 */
package com.cysarex.assistant

import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.windowTexts
import com.cysarex.assistant.dev.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import org.robolectric.annotation.GraphicsMode

/** Each screen opened from the start through the app's own route table; native graphics as in MainActivityTest. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RoutesTest {
    /**
     * Passes when every expected string is among the decor view's texts. It polls for up to 100
     * rounds; each round sleeps 50 ms of real time and advances the main looper 50 ms, so slow
     * loads get about 5 s of each before the check fails.
     */
    private fun assertShows(route: String, vararg expected: String) {
        val activity = bootAt(route)
        var texts = screenTexts(activity.window.decorView)
        // What background threads load (Room's queries) reaches the screen a little later.
        repeat(100) {
            // Returning early stops polling as soon as all strings show, so a fast screen costs a
            // single read.
            if (expected.all { it in texts }) return
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
            texts = screenTexts(activity.window.decorView)
        }
        // Each string is asserted on its own, and the message carries the route and the last texts
        // read, so a failure shows what the screen held instead.
        expected.forEach { assertTrue("$route: $texts", it in texts) }
    }

    @Test fun homeShowsTheDefaultButtons() = assertShows("Home", "call ally", "message ally")

    @Test fun settingsLandingListsTheSections() = assertShows("SettingsLandingScreen", "Sign in", "About you")

    @Test fun allyListOffersANewAlly() = assertShows("AllyListSettingsScreen", "Add ally +")

    /**
     * The editor is opened for the ally id given in the query, not for a new ally.
     */
    @Test fun allyEditorShowsTheForm() = assertShows("AllyEditSettingsScreen?allyId=a1", "Change the settings of your ally.", "Language")

    @Test fun devSettingsShowTheConnectionFields() = assertShows("DevSettingsScreen", "Socket URL", "Feature flags")

    @Test fun featureFlagsListTheStoredFlags() = assertShows("FeatureFlagScreen", "android_voice_customization")

    @Test fun loginLandingOffersPhoneAndEmail() = assertShows("LoginLandingScreen?settings", "Continue with phone", "Continue with email")

    @Test fun emailLoginOffersAPasswordReset() = assertShows("LoginEmailScreen", "Forgot password", "Log in")

    @Test fun phoneLoginStartsWithTheDefaultCountry() = assertShows("LoginPhoneScreen", "+1", "Send code")

    @Test fun accountInfoOffersSignOut() = assertShows("AccountInfoScreen", "Your account info", "Sign out")

    @Test fun subscriptionBenefitsAreListed() = assertShows("SubscriptionBenefitsScreen", "Unlock more features.")

    /**
     * The expected text is the screen's error for a missing auth token, so this route is checked
     * as it looks without a signed-in token.
     */
    @Test fun historyListAsksForSignIn() = assertShows("ConversationHistoryListScreen", "Authentication required - no valid auth token")

    @Test fun shortcutListAsksForSignIn() = assertShows("ShortcutListScreen", "Authentication required - no valid auth token", "Add shortcut")

    /**
     * The trailing `/1` is the shortcut's path argument.
     */
    @Test fun shortcutEditorShowsTheForm() = assertShows("ShortcutDetailScreen/1", "Shortcut name", "Choose mode", "Choose ally")

    /** Taps [button] on [route]'s screen and checks the sheet it opens (sheets stand in windows of their own). */
    private fun assertSheetShows(route: String, button: String, expected: String) {
        val activity = bootAt(route)
        clickText(activity.window.decorView, button)
        // Unlike assertShows this does not poll; the sheet must appear within this one fixed 800
        // ms of looper time.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        // windowTexts gathers texts from all windows, whereas screenTexts reads only the
        // activity's decor view.
        val texts = windowTexts()
        // "Close sheet" must show as well, so the test only passes when the sheet itself is open
        // and not when the expected word merely appears elsewhere.
        assertTrue(texts.toString(), expected in texts && "Close sheet" in texts)
    }

    @Test fun shortcutEditorOpensTheAllySheet() = assertSheetShows("ShortcutDetailScreen/1", "Choose ally", "Done")

    @Test fun shortcutEditorOpensTheModeSheet() = assertSheetShows("ShortcutDetailScreen/1", "Choose mode", "Message")

    @Test fun glassesScreenOffersToReconnect() = assertShows("SolosScreen", "Glasses not connected", "Reconnect to glasses")

    @Test fun glassesPreOrderOffersToConnect() = assertShows("SolosPreOrderScreen", "Connect glasses")

    @Test fun glassesSetupCanBeStartedOrSkipped() = assertShows("SolosOnboardingScreen", "Start setup", "Skip setup")
}
