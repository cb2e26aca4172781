package com.cysarex.assistant

import android.app.Activity
import app.audio.AudioPlayerManager
import app.ui.VoiceListRepository
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.screenTexts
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
    /** Lets the main looper and the background threads run until [done], for at most 5 s. */
    private fun awaitUntil(activity: Activity, done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
        }
    }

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
        val progress = GlobalContext.get().get<AudioPlayerManager>().cacheProgress
        awaitUntil(activity) { progress.value.values.count { it == 1.0f } == 6 }
        assertEquals(6, progress.value.values.count { it == 1.0f })
    }
}
