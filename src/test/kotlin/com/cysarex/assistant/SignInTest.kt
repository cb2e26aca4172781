package com.cysarex.assistant

import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.windowTexts
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The sign-in and account jobs, each from the app's start (Settings → Sign in) through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInTest {
    private lateinit var activity: MainActivity

    /**
     * The sign-in service and the app's preference stores outlive a test in this sandbox (the launch check stores the
     * onboarding flag of a signed-in user): the next test starts signed out and not onboarded, as a new install does.
     */
    private fun idle(ms: Long = 300) = shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(ms))

    /** Waits for [done] while the app's requests (the backend's and RevenueCat's own threads) take real time. */
    private fun waitFor(done: () -> Boolean, what: () -> String) {
        repeat(100) {
            if (done()) return
            Thread.sleep(100)
            idle(50)
        }
        fail(what())
    }

    private fun waitFor(text: String) = waitFor({ text in windowTexts() }) { "no \"$text\" in ${windowTexts()}" }

    /** The root views of the app's windows, the topmost last (dialogs stand in windows of their own). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
    }

    /** Taps [text] in the topmost window that shows it. */
    private fun tap(text: String) {
        waitFor(text)
        clickText(windows().last { text in screenTexts(it) }, text)
        idle()
    }

    /** Types [texts] into the screen's text fields, in their order. */
    private fun type(vararg texts: String) {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun fields(node: SemanticsNode): List<SemanticsNode> =
            (if (SemanticsActions.SetText in node.config) listOf(node) else emptyList()) + node.children.flatMap(::fields)
        val found = fields(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        texts.forEachIndexed { i, text -> found[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text)) }
        idle()
    }

    /** Starts the app on the settings, with animations off as a device allows (the loading dialogs' spinners run forever). */
    private fun start() {
        removeAnimations()
        activity = bootAt("SettingsLandingScreen")
    }

    private fun openEmailLogin() {
        start()
        tap("Sign in")
        tap("Continue with email")
    }

    private fun uid() = FirebaseAuth.getInstance().currentUser!!.uid

    /** Signs [email] up through the e-mail form and goes back from the welcome screen to the settings. */
    private fun signUp(email: String) {
        openEmailLogin()
        type(email, "secret1")
        tap("Log in")
        waitFor("Create a new account.")
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
    }

    /** Signs out from the settings' account page and opens the e-mail form again. */
    private fun signOutAndOpenEmailLogin() {
        tap("Account info")
        tap("Sign out")
        tap("Sign in")
        tap("Continue with email")
    }

    @Test fun emailButtonOpensTheEmailForm() {
        openEmailLogin()
        waitFor("Forgot password")
    }

    @Test fun backFromTheWelcomeLeavesTheSignInScreensAndABareRouteOpensTheLanding() {
        signUp("back@example.com")
        // The landing and the form were popped as the welcome screen opened: one back is the settings.
        waitFor("Account info")
        assertTrue(windowTexts().toString(), "Forgot password" !in windowTexts() && "Continue with email" !in windowTexts())
        // The route without a reason, as the plans screen's and the chat's sign-in navigate.
        activity.navController.navigate("LoginLandingScreen")
        waitFor("Continue with email")
    }

    @Test fun emailSignUpCreatesTheUserRecord() {
        signUp("new@example.com")
        assertEquals("new@example.com", synchronized(Backend.store) { Backend.store.users[uid()]!!["email"] })
    }

    @Test fun signOutLeavesAnAnonymousUser() {
        signUp("out@example.com")
        tap("Account info")
        tap("Sign out")
        waitFor("Sign in")
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    @Test fun signInAgainFindsTheUserRecord() {
        signUp("again@example.com")
        signOutAndOpenEmailLogin()
        type("again@example.com", "secret1")
        tap("Log in")
        tap("Let's start")
        val received = { synchronized(Backend.store) { Backend.store.received.joinToString() } }
        waitFor({ "check-user-exists" in received() && "download-all-data" in received() }, received)
    }

    @Test fun wrongPasswordIsRefused() {
        signUp("wrong@example.com")
        signOutAndOpenEmailLogin()
        type("wrong@example.com", "secret2")
        tap("Log in")
        waitFor("Wrong email or password.")
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    @Test fun thePasswordToggleShowsTheTypedPassword() {
        openEmailLogin()
        type("shown@example.com", "secret1")
        tap("Toggle Password Visibility")
        // Past the time a hidden field shows its last typed character.
        idle(3000)
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        // What the fields draw (a hidden field's masked characters), not the text they hold.
        fun shown(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.let { layout ->
                mutableListOf<TextLayoutResult>().also { layout(it) }.map { it.layoutInput.text.text }
            }.orEmpty() + node.children.flatMap(::shown)
        val fields = shown(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        assertTrue(fields.toString(), "secret1" in fields)
    }

    @Test fun passwordResetForAKnownAddressIsSent() {
        signUp("reset@example.com")
        signOutAndOpenEmailLogin()
        type("reset@example.com")
        tap("Forgot password")
        idle(1000)
        assertEquals("no dialog (spinner or error) stays: ${windowTexts()}", 1, windows().size)
    }

    @Test fun passwordResetForAMalformedAddressAsksForAValidOne() {
        openEmailLogin()
        type("reset@example")
        tap("Forgot password")
        waitFor("Enter a valid email address.")
    }

    /** Asks for a code to a US number from the phone screen and types what [code] makes of the code the server sent. */
    private fun sendCodeAndType(code: (String) -> String) {
        start()
        tap("Sign in")
        tap("Continue with phone")
        type("2025550123")
        tap("Send code")
        waitFor({ Backend.smsOutbox().isNotEmpty() }) { "no SMS sent: ${windowTexts()}" }
        type(code(Backend.smsOutbox().last().code))
        tap("Confirm")
    }

    @Test fun rightPhoneCodeIsAccepted() {
        sendCodeAndType { it }
        waitFor("Log in to your existing account.")
        idle(1000)
        // The success screen is pushed once.
        val routes = activity.navController.currentBackStack.value.mapNotNull { it.destination.route }
        assertEquals(routes.toString(), 1, routes.count { it.startsWith("LoginSuccessScreen") })
    }

    @Test fun wrongPhoneCodeShowsTheServersMessage() {
        sendCodeAndType { if (it == "123456") "654321" else "123456" }
        waitFor("Invalid code")
    }

    @Test fun aDeletionTheServerRefusesKeepsTheAccountScreenAndTheUser() {
        signUp("kept@example.com")
        val uid = uid()
        tap("Account info")
        // The server no longer holds the user's record, so it refuses the deletion.
        synchronized(Backend.store) { Backend.store.users.remove(uid) }
        tap("Delete account")
        tap("Confirm")
        // The request's real time passes.
        repeat(20) { Thread.sleep(100); idle(100) }
        assertEquals("no loading dialog stays: ${windowTexts()}", 1, windows().size)
        assertTrue(windowTexts().toString(), "Delete account" in windowTexts())
        assertEquals(uid, uid())
    }

    @Test fun deleteAccountRemovesTheRecordsAndSignsOut() {
        signUp("gone@example.com")
        val uid = uid()
        tap("Account info")
        tap("Delete account")
        tap("Confirm")
        waitFor("Sign in")
        assertNull(synchronized(Backend.store) { Backend.store.users[uid] })
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }
}
