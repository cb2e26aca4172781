package com.cysarex.assistant

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.SystemClock
import app.bluetooth.Qcc5126Core
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import app.solos.SolosRepository
import app.solos.SolosViewModel
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.closeApp
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.windows
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The glasses' status: the status screen, the advanced settings' resolution and Bluetooth's state, each from
 * the start.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesStatusTest {
    /** The host's "remove animations" setting: the menus' and spinners' animations would keep Robolectric from idling. */
    @Before fun noAnimations() {
        removeAnimations()
    }

    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
        closeApp()
    }

    /** Runs the main looper for about [ms] of its clock, a bounded number of tasks, while background threads answer. */
    private fun idle(activity: MainActivity, ms: Long = 800) {
        val looper = shadowOf(activity.mainLooper)
        val end = SystemClock.uptimeMillis() + ms
        repeat(2000) {
            val now = SystemClock.uptimeMillis()
            if (now >= end) return
            Thread.sleep(1)
            if (looper.nextScheduledTaskTime == Duration.ZERO) looper.idleFor(Duration.ofMillis(minOf(50, end - now))) else looper.runOneTask()
        }
    }

    /** Stores [name] as the default glasses, as the pairing does once it connected them. */
    private fun paired(name: String) =
        runBlocking { GlobalContext.get().get<DataStoreHelper>().saveUserPreference(name, UserPreferenceKeys.solos) }

    @Test fun theStatusScreenNamesThePairedGlassesAndShowsTheReconnect() {
        val activity = bootAt("SettingsLandingScreen")
        val screen = activity.window.decorView
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("glasses@example.com", "secret123"); idle(activity)
        clickText(screen, "Ally Solos glasses"); idle(activity)
        assertEquals("SolosPairingStep1", activity.navController.currentDestination?.route)
        paired("Solos AirGo3")
        activity.onBackPressedDispatcher.onBackPressed(); idle(activity)
        clickText(screen, "Ally Solos glasses"); idle(activity)
        assertTrue(screenTexts(screen).toString(), "Solos AirGo3()" in screenTexts(screen))
        // The glasses come in reach, Bluetooth on (a scan finds none while it is off); the reconnect's scan finds them and
        // connects them.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        clickText(screen, "Reconnect to glasses")
        var shown = false
        repeat(100) { if (!shown) { idle(activity, 50); shown = "Reconnecting" in screenTexts(screen) } }
        assertTrue(screenTexts(screen).toString(), shown)
    }

    @Test fun aPickedResolutionIsKeptAfterARestart() {
        val activity = bootAt("SolosAdvancedSettingsScreen")
        clickText(activity.window.decorView, "RESOLUTION_2048_1536"); idle(activity)
        clickText(windows().last(), "RESOLUTION_1024_768"); idle(activity)
        // A new process makes the process-wide glasses view model anew from its Koin definition (the stored preferences stay).
        @OptIn(KoinInternalApi::class)
        GlobalContext.get().instanceRegistry.instances.values.filter { it.beanDefinition.primaryType == SolosViewModel::class }
            .forEach { it.dropAll() }
        val again = bootAt("SolosAdvancedSettingsScreen")
        idle(again)
        assertTrue(screenTexts(again.window.decorView).toString(), "RESOLUTION_1024_768" in screenTexts(again.window.decorView))
    }

    @Test fun bluetoothTurnedOffAndOnReachesTheGlassesCore() {
        val activity = bootAt("SolosScreen")
        // Paired glasses: the auto-connect's scan brings up the glasses SDK's core.
        paired("Solos AirGo3"); idle(activity)
        val core = GlobalContext.get().get<SolosRepository>().getScanner().session
        val adapter = BluetoothAdapter.getDefaultAdapter()
        for (state in listOf(BluetoothAdapter.STATE_OFF, BluetoothAdapter.STATE_ON)) {
            // What the system does: the adapter changes and the state change is broadcast.
            shadowOf(adapter).setEnabled(state == BluetoothAdapter.STATE_ON)
            RuntimeEnvironment.getApplication().sendBroadcast(
                Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, state))
            idle(activity)
            assertEquals(state == BluetoothAdapter.STATE_ON, Qcc5126Core.isActive(core))
        }
    }
}
