package com.cysarex.assistant

import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The shortcut and history jobs run from the start through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsHistoryTest {
    /** Idles the main looper until the screen holds each of [expected] (background threads load a little later). */
    private fun MainActivity.waitFor(vararg expected: String): List<String> {
        var texts = screenTexts(window.decorView)
        repeat(100) {
            if (expected.all { it in texts }) return texts
            Thread.sleep(50)
            shadowOf(mainLooper).idleFor(Duration.ofMillis(50))
            texts = screenTexts(window.decorView)
        }
        expected.forEach { assertTrue(texts.toString(), it in texts) }
        return texts
    }

    @Test fun addShortcutOpensAnEmptyEditor() {
        val activity = bootAt("ShortcutListScreen")
        clickText(activity.window.decorView, "Add shortcut")
        activity.waitFor("Shortcut name", "Choose mode")
    }
}
