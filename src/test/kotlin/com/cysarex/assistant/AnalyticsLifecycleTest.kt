package com.cysarex.assistant

import androidx.test.platform.app.InstrumentationRegistry
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.posthog.PostHog
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's lifecycle as analytics hears it. A class of its own: the process lifecycle starts once
 * per process, with the first test's application.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AnalyticsLifecycleTest {
    @Test fun postHogGetsTheAppOpenedAndBackgrounded() {
        val activity = bootAt()
        // The user leaves the app (the home button): the activity pauses and stops.
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        instrumentation.callActivityOnPause(activity)
        instrumentation.callActivityOnStop(activity)
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(2))
        // PostHog sends its queue every 30 s; the test sends it now.
        PostHog.flush()
        fun sent() = synchronized(Backend.store) { Backend.store.postHogEvents.joinToString { it.body } }
        repeat(100) { if ("Application Backgrounded" !in sent()) Thread.sleep(100) }
        assertTrue(sent(), "Application Opened" in sent() && "Application Backgrounded" in sent())
    }
}
