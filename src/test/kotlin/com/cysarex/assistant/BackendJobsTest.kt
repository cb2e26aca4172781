package com.cysarex.assistant

import android.app.Activity
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The jobs that rest on the local backend server (stubs/backend), from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackendJobsTest {
    private fun awaitTexts(activity: Activity, vararg expected: String): List<String> {
        var texts = screenTexts(activity.window.decorView)
        repeat(100) {
            if (expected.all { it in texts }) return texts
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
            texts = screenTexts(activity.window.decorView)
        }
        return texts
    }

    @Test
    fun onboardingListsThePrebuiltAllies() {
        val activity = bootAt("OnboardingScreen2")
        val texts = awaitTexts(activity, "Nova", "Atlas", "Juniper")
        assertTrue(texts.toString(), listOf("Nova", "Atlas", "Juniper").all { it in texts })
    }
}
