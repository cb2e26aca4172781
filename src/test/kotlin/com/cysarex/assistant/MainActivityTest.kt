package com.cysarex.assistant

import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.bootAt
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Native graphics, as the start command uses; Robolectric gives this mode its own sandbox, so what the boot sets up stays here. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    @Test
    fun firstStartOpensTheOnboardingWelcome() {
        val activity = bootAt()
        val texts = screenTexts(activity.window.decorView)
        assertTrue(texts.toString(), "Welcome to Ally" in texts)
    }
}
