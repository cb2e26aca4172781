package com.cysarex.assistant

import android.app.Activity
import android.net.Uri
import app.audio.AudioPlayerManager
import app.ui.VoiceListRepository
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.windowTexts
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The jobs that rest on the local backend server (stubs/backend), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackendJobsTest {
    /** Lets the main looper and the background threads run until [done], for at most 20 s. */
    private fun awaitUntil(activity: Activity, done: () -> Boolean) {
        // The first call of a new JVM (Retrofit, Moshi's reflection) takes seconds of real time on a busy machine.
        repeat(400) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
        }
    }

    /** The sign-in stand-in keeps its user for the sandbox's later tests, as a device keeps it across starts. */
    @Test
    fun onboardingListsThePrebuiltAllies() {
        // Step 1, where a new user starts, asks for the prebuilt allies as it opens; step 2 lists them.
        val activity = bootAt()
        awaitUntil(activity) { "GET fetch-prebuilt-allies.functions.example/" in synchronized(Backend.store) { Backend.store.received.toList() } }
        activity.navController.navigate("OnboardingScreen2")
        awaitUntil(activity) { listOf("Nova", "Atlas", "Juniper").all { it in screenTexts(activity.window.decorView) } }
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), listOf("Nova", "Atlas", "Juniper").all { it in texts })
    }

    @Test
    fun homeLoadsTheVoiceLists() {
        val activity = bootAt("Home")
        val voices = GlobalContext.get().get<VoiceListRepository>()
        awaitUntil(activity) { voices.cache.size == 2 }
        assertEquals(listOf("Alloy", "Ember", "Sage"), voices.cache["en"]?.voices?.map { it.name })
        assertEquals(6, voices.cache["auto"]?.voices?.size)
        // Their preview clips are fetched into the audio cache that MainActivity set up.
        val player = GlobalContext.get().get<AudioPlayerManager>()
        val previews = voices.cache.getValue("auto").voices!!.map { Uri.parse(it.previewUrl) }
        awaitUntil(activity) { previews.all(player::isCached) }
        assertEquals(previews, previews.filter(player::isCached))
    }

    @Test
    fun voiceSheetListsTheVoicesOfTheAllysLanguage() {
        val activity = bootAt()
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("robin@example.com", "secret12")
        val uid = auth.currentUser!!.uid
        // The account's record and ally, as the server holds them from an earlier device.
        synchronized(Backend.store) {
            Backend.store.users[uid] = linkedMapOf("uid" to uid, "allies" to listOf("a1"), "selected_ally" to "a1",
                "createdAt" to "2026-01-01T00:00:00Z")
            Backend.store.allies["a1"] = linkedMapOf("id" to "a1", "creator_uid" to uid, "local_id" to "local1",
                "name" to "Robin", "voice_id" to "alloy", "voice_name" to "Alloy", "language_iso" to "en", "language" to "English")
        }
        // Home's launch check downloads the account's data; the ally editor's voice sheet lists its language's voices.
        activity.navController.navigate("Home")
        awaitUntil(activity) { "GET download-all-data.functions.example/" in synchronized(Backend.store) { Backend.store.received.toList() } }
        activity.navController.navigate("AllyEditSettingsScreen?allyId=local1")
        awaitUntil(activity) { "Alloy" in screenTexts(activity.window.decorView) }
        clickText(activity.window.decorView, "Voice")
        awaitUntil(activity) { "Sage" in windowTexts() }
        assertTrue(windowTexts().toString(), windowTexts().containsAll(listOf("Close sheet", "Alloy", "Ember", "Sage")))
    }
}
