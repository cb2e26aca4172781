package com.cysarex.assistant

import android.bluetooth.BluetoothAdapter
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.bluetooth.Qcc5126Core
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.screenTexts
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber

/**
 * The glasses' camera button on the advanced settings. A class of its own: GlassesStatusTest's reconnect
 * ends with its progress spinner running, and the frames it waits for never come to a later test of that JVM.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesCameraTest {
    @Before fun noAnimations() {
        removeAnimations()
    }

    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
    }

    /** Holds a finger on the middle of [text] on the Compose screen under [view] past the long-press time, then lifts it. */
    private fun longPress(view: View, text: String) {
        fun root(v: View): ViewRootForTest? =
            v as? ViewRootForTest ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }) n else n.children.firstNotNullOfOrNull(::find)
        val screen = root(view)!!
        val at = find(screen.semanticsOwner.unmergedRootSemanticsNode)!!.boundsInRoot.center
        val down = SystemClock.uptimeMillis()
        screen.view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // The long-press timeout runs on real time.
        repeat(10) { Thread.sleep(100); shadowOf(view.handler.looper).idleFor(Duration.ofMillis(100)) }
        screen.view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, at.x, at.y, 0))
    }

    @Test fun theCameraButtonGetsAPhotoFromTheConnectedGlasses() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        // The app's log, as logcat shows it: the camera button logs the size of the photo it got.
        val logged = CopyOnWriteArrayList<String>()
        val log = object : Timber.Tree() { override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message } }
        Timber.plant(log)
        val activity = bootAt("SolosAdvancedSettingsScreen")
        // Paired before: the stored glasses in reach are connected, and the screen shows their tap sensitivity.
        runBlocking { GlobalContext.get().get<DataStoreHelper>().saveUserPreference("Solos AirGo3", UserPreferenceKeys.solos) }
        val screen = activity.window.decorView
        repeat(50) { if ("Tap Sensitivity" !in screenTexts(screen)) { Thread.sleep(100); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100)) } }
        assertTrue(screenTexts(screen).toString(), "Tap Sensitivity" in screenTexts(screen))
        // The camera button: a long press on the selected resolution.
        longPress(screen, "RESOLUTION_2048_1536")
        // A task at a time, as an open menu asks for frame after frame.
        val looper = shadowOf(activity.mainLooper)
        repeat(400) { if (looper.nextScheduledTaskTime == Duration.ZERO) looper.idleFor(Duration.ofMillis(2)) else looper.runOneTask() }
        Timber.uproot(log)
        assertTrue(logged.filter { "takePicture" in it }.toString(), logged.any { Regex("SolosViewModel.takePicture: [1-9][0-9]* bytes").matches(it) })
    }
}
