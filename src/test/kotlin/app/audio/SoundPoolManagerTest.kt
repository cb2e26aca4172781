/*
 * Drives SoundPoolManager's cycled tone on Robolectric's paused main looper, advancing its virtual
 * clock to count cycles.
 */
package app.audio

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SoundPoolManagerTest {
    @Test
    fun cycledToneMovesOnEachSecondUntilStopped() {
        val sounds = SoundPoolManager(ApplicationProvider.getApplicationContext())

        sounds.playCycledTone()
        val first = sounds.pendingTone
        assertEquals(1, sounds.cycleCount)

        // 2.1 s of looper time runs two more cycles after the one started by the call, so the
        // count goes from 1 to 3 and a new pending tone replaces the first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        assertEquals(3, sounds.cycleCount)
        assertNotSame(first, sounds.pendingTone)

        sounds.stopPendingSound()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(3, sounds.cycleCount)
    }
}
