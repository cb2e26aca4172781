package com.cysarex.assistant.dev

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Not a test (surefire skips it by name): RunApp starts it to boot the launcher activity and show its screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppBoot {
    @Test
    fun boot() {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(LAUNCHER) as Class<out Activity>
        startProviders()
        val activity = Robolectric.buildActivity(type).setup().get()
        // A user looks at the first screen for a while: its clips stream and play on the player's own threads
        // (in real time) as the screen's clock runs on.
        repeat(100) { Thread.sleep(50); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100)) }
        val root = activity.window.decorView
        println("Booted ${type.name}; on the screen:")
        screenTexts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File(System.getProperty(SCREEN_PNG, "target/screen.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.path}")
    }

    companion object {
        const val LAUNCHER = "com.cysarex.assistant.MainActivity"
        const val SCREEN_PNG = "app.screen.png"
    }
}
