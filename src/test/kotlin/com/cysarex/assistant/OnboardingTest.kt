package com.cysarex.assistant

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.audio.AudioPlayerManager
import app.userdb.UserDbRepo
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.google.firebase.storage.FirebaseStorage
import app.userdb.observeUserBio
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.restart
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

/** Onboarding from the app's start: the first screen's clips, its three buttons, the walk to either chat and the start after it. */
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
        removeAnimations()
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

    /** From the first screen: picks Atlas, saves, and gives step 3 the name Sam, until the greeting offers both chats. */
    private fun walkToTheGreeting(activity: Activity) {
        val root = activity.window.decorView
        clickText(root, "Let's start")
        awaitTexts(activity, "Nova", "Atlas", "Juniper")
        clickText(root, "Atlas")
        awaitTexts(activity, "Selected ally: Atlas")
        clickText(root, "Save")
        // Step 3 (step 2's Save gone) names the ally chosen on step 2.
        val step3 = awaitTexts(activity, "Your name")
        assertTrue(step3.toString(), "Save" !in step3 && "Selected ally: Atlas" in step3)
        typeAndSend(activity, "Your name", "Sam")
        speakAsDevice()
        awaitTexts(activity, "Nice to meet you, Sam!", "Talking", "Typing")
    }

    /** The chat route's mode and onboarding flag after [button] on step 3. */
    private fun chatAfter(activity: MainActivity, button: String): Pair<String?, String> {
        clickText(activity.window.decorView, button)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        val chat = activity.navController.currentBackStackEntry!!
        assertEquals("ChatScreen?{chatMode}?{onboardingFlag}?{conversationId}?{shortcutId}", chat.destination.route)
        return chat.arguments?.getString("chatMode") to chat.arguments?.get("onboardingFlag").toString()
    }

    @Test
    fun startWalksToTheVoiceChat() {
        val activity = firstScreen()
        // The ally's onboarding clips, as the app's storage holds them (ally_onboarding/<name>/).
        val storage = FirebaseStorage.getInstance().reference
        val clips = listOf("Great.wav", "best.wav", "first.wav").map { storage.child("ally_onboarding/atlas/$it").putBytes(backend.Tone.wav()) }
        while (!clips.all { it.isComplete }) Thread.sleep(10)
        val played = mutableListOf<String>()
        KoinJavaComponent.get<AudioPlayerManager>(AudioPlayerManager::class.java).player.addListener(object : Player.Listener {
            override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
                mediaItem?.localConfiguration?.uri?.toString()?.substringAfter("ally_onboarding/", "")?.takeIf { it.isNotEmpty() }?.let { played += it }
            }
        })
        walkToTheGreeting(activity)
        // Step 3 played the ally's first two clips in the code's order (Great, first), before the greeting.
        assertEquals(listOf("atlas/Great.wav", "atlas/first.wav"), played)
        assertEquals("voice" to "true", chatAfter(activity, "Talking"))
        // The choices are kept: the picked ally is the selected one, and the name is the user's bio.
        val repo = KoinJavaComponent.get<UserDbRepo>(UserDbRepo::class.java)
        assertEquals("Atlas" to "Sam", runBlocking { repo.getSelectedAlly()?.allyName to repo.userDao.observeUserBio().first()?.userName })
    }

    @Test
    fun typingOpensTheTextChatAndTheNextStartOpensHome() {
        // The user has allowed the camera, so the text chat starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = firstScreen()
        walkToTheGreeting(activity)
        assertEquals("text" to "true", chatAfter(activity, "Typing"))
        // The next start opens Home, whose settings icon opens the settings.
        val next = restart()
        assertEquals("Home", next.navController.currentBackStackEntry!!.destination.route)
        clickText(next.window.decorView, "Preferences")
        awaitTexts(next, "Sign in")
    }

    @Test
    fun saveWithNoAllyAsksForOne() {
        val activity = firstScreen()
        clickText(activity.window.decorView, "Let's start")
        awaitTexts(activity, "Nova", "Atlas", "Juniper")
        clickText(activity.window.decorView, "Save")
        awaitTexts(activity, "Please select an ally before continuing.")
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
