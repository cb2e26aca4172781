package com.cysarex.assistant

import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.startProviders
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** Native graphics, as the start command uses; Robolectric gives this mode its own sandbox, so what the boot sets up stays here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun firstStartOpensTheOnboardingWelcome() {
        startProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Welcome to Ally" in texts)
    }
}
