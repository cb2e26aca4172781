package com.cysarex.assistant

import android.app.Activity
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.userdb.UserDbRepo
import app.userdb.observeUserBio
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.speakAsDevice
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Onboarding from the app's start: the first screen's clips, its three buttons and the walk to the chat. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OnboardingTest {
    /** Lets the app run (the player streams on threads of its own) until [expected] all show, as a user waits. */
    private fun awaitTexts(activity: Activity, vararg expected: String): List<String> {
        var texts = screenTexts(activity.window.decorView)
        repeat(200) {
            if (expected.all { it in texts }) return texts
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
            texts = screenTexts(activity.window.decorView)
        }
        expected.forEach { assertTrue(texts.toString(), it in texts) }
        return texts
    }

    /** The start's first screen once its welcome and introduction clips have played. */
    private fun firstScreen(): MainActivity {
        // The chat's spinners run forever; with animations off, as a device allows, the host can idle.
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        val activity = bootAt()
        awaitTexts(activity, "Welcome to Ally", "Let's start", "Log in")
        return activity
    }

    /** Types [text] into the field labelled [label] and sends it with the keyboard's action, as a user does. */
    private fun typeAndSend(activity: Activity, label: String, text: String) {
        fun composeRoot(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }
        fun labels(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::labels)
        fun find(node: SemanticsNode): SemanticsNode? =
            if (SemanticsActions.SetText in node.config && label in labels(node)) node else node.children.firstNotNullOfOrNull(::find)
        val field = find(composeRoot(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode) ?: error("no field $label")
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(16))
    }

    @Test
    fun startWalksToTheChat() {
        val activity = firstScreen()
        val root = activity.window.decorView
        clickText(root, "Let's start")
        awaitTexts(activity, "Nova", "Atlas", "Juniper")
        clickText(root, "Atlas")
        awaitTexts(activity, "Selected ally: Atlas")
        clickText(root, "Save")
        awaitTexts(activity, "Your name")
        typeAndSend(activity, "Your name", "Sam")
        speakAsDevice()
        awaitTexts(activity, "Nice to meet you, Sam!", "Talking", "Typing")
        clickText(root, "Talking")
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        val chat = activity.navController.currentBackStackEntry!!
        assertEquals("ChatScreen?{chatMode}?{onboardingFlag}?{conversationId}?{shortcutId}", chat.destination.route)
        assertEquals("voice" to "true", chat.arguments?.getString("chatMode") to chat.arguments?.get("onboardingFlag").toString())
        // The choices are kept: the picked ally is the selected one, and the name is the user's bio.
        val repo = KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java)
        assertEquals("Atlas" to "Sam", runBlocking { repo.getSelectedAlly()?.allyName to repo.userDao.observeUserBio().first()?.userName })
    }

    @Test
    fun logInOpensTheLoginLanding() {
        val activity = firstScreen()
        clickText(activity.window.decorView, "Log in")
        awaitTexts(activity, "Continue with phone", "Continue with email")
    }

    @Test
    fun devOpensTheDeveloperSettings() {
        val activity = firstScreen()
        clickText(activity.window.decorView, "Dev")
        awaitTexts(activity, "Socket URL", "Feature flags")
    }
}
