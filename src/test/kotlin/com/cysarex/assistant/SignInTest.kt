package com.cysarex.assistant

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.AnnotatedString
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.windowTexts
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.After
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

    /** The sign-in service outlives a test (its accounts are the server's); the next test starts signed out. */
    @After fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun idle(ms: Long = 300) = shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(ms))

    private fun waitFor(text: String) {
        repeat(100) {
            if (text in windowTexts()) return
            Thread.sleep(50)
            idle(50)
        }
        fail("no \"$text\" in ${windowTexts()}")
    }

    private fun tap(text: String) {
        waitFor(text)
        clickText(activity.window.decorView, text)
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

    private fun openEmailLogin() {
        activity = bootAt("SettingsLandingScreen")
        tap("Sign in")
        tap("Continue with email")
    }

    /** An account that the sign-in service already holds (made on another device), with this device signed out of it. */
    private fun existingAccount(email: String) {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret1")
        FirebaseAuth.getInstance().signInAnonymously()
    }

    @Test fun emailButtonOpensTheEmailForm() {
        openEmailLogin()
        waitFor("Forgot password")
    }

    @Test fun existingAccountSignsInWithItsPassword() {
        openEmailLogin()
        existingAccount("known@example.com")
        type("known@example.com", "secret1")
        tap("Log in")
        waitFor("Log in to your existing account.")
    }

    @Test fun wrongPasswordIsRefused() {
        openEmailLogin()
        existingAccount("wrong@example.com")
        type("wrong@example.com", "secret2")
        tap("Log in")
        waitFor("Wrong email or password.")
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
    }

    @Test fun passwordResetForAKnownAddressIsSent() {
        openEmailLogin()
        existingAccount("reset@example.com")
        type("reset@example.com")
        tap("Forgot password")
        idle(1000)
        assertEquals(listOf("Email", "Toggle Password Visibility", "Forgot password", "Log in", "Back", "Log in with email"), windowTexts())
    }

    @Test fun passwordResetForAMalformedAddressAsksForAValidOne() {
        openEmailLogin()
        type("reset@example")
        tap("Forgot password")
        waitFor("Enter a valid email address.")
    }
}
