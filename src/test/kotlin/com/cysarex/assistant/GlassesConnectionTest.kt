package com.cysarex.assistant

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.SystemClock
import app.bluetooth.BleConnection
import app.bluetooth.Qcc5126Core
import app.di.SolosAllyGestureListener
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import app.solos.Connected
import app.solos.ConnectingState
import app.solos.InitialStatus
import app.solos.SolosRepository
import app.solos.SolosViewModel
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.closeApp
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.windows
import com.google.android.gms.common.internal.t_2
import com.google.firebase.auth.FirebaseAuth
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import sdk.GestureListener
import sdk.GestureType

/**
 * The glasses' connection as the status screen shows it. Each test's connect keeps running in the process-wide
 * glasses view model and SDK core, so each test starts as a new process does: they are made anew.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesConnectionTest {
    @OptIn(KoinInternalApi::class)
    @Before fun newProcess() {
        removeAnimations()
        GlobalContext.getOrNull()?.instanceRegistry?.instances?.values
            ?.filter { it.beanDefinition.primaryType == SolosViewModel::class || it.beanDefinition.primaryType == SolosRepository::class }
            ?.forEach { it.dropAll() }
        // Bluetooth is on, as the glasses need.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
        closeApp()
    }

    /**
     * Runs the main looper a task at a time (its clock on while none is due) until [done] holds or about [seconds] of real
     * time passed, while background threads answer.
     */
    private fun idleUntil(activity: MainActivity, seconds: Int, done: () -> Boolean) {
        val looper = shadowOf(activity.mainLooper)
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(1)
            if (looper.nextScheduledTaskTime == Duration.ZERO) looper.idleFor(Duration.ofMillis(50)) else looper.runOneTask()
        }
    }

    private fun texts(activity: MainActivity) = screenTexts(activity.window.decorView)

    /** A start with glasses paired before (their name stored) and in reach: the auto-connect connects them. */
    private fun connectedAtStart(route: String): MainActivity {
        val activity = bootAt(route)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        runBlocking { GlobalContext.get().get<DataStoreHelper>().saveUserPreference("Solos AirGo3", UserPreferenceKeys.solos) }
        val connected = { GlobalContext.get().get<SolosViewModel>().status.value is Connected }
        idleUntil(activity, 10, connected)
        // The view model and MainActivity (appLaunchAutoConnect) each collect the stored glasses and auto-connect; a
        // second connect of glasses the core holds already ends at connectTo's 15 s check.
        idleUntil(activity, 2) { false }
        idleUntil(activity, 20, connected)
        return activity
    }

    /** A new user pairs the glasses in reach and, without a restart, opens the status screen. */
    private fun pairedAndOpened(): MainActivity {
        val context = RuntimeEnvironment.getApplication()
        val activity = bootAt("SolosPairingStep2")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("glasses@example.com", "secret12")
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        clickText(activity.window.decorView, "Connect glasses")
        idleUntil(activity, 10) { runBlocking { GlobalContext.get().get<SolosRepository>().storedDevice() } != null }
        // The pairing connected the glasses; the status screen's view model connects the stored glasses it finds.
        activity.navController.navigate("SolosScreen")
        return activity
    }

    /** [pairedAndOpened], until the status screen shows the glasses connected. */
    private fun pairedAndShown(): MainActivity {
        val activity = pairedAndOpened()
        idleUntil(activity, 30) { "Glasses connected" in texts(activity) }
        return activity
    }

    @Test fun afterPairingTheStatusScreenShowsTheGlassesConnected() {
        val activity = pairedAndShown()
        assertTrue(texts(activity).toString(), "Glasses connected" in texts(activity) && GAIAGATTBLEService.SERIAL_NUMBER in texts(activity))
        // No battery level is read yet: nothing stands for it.
        assertTrue(texts(activity).toString(), "null%" !in texts(activity))
    }

    @Test fun bluetoothOffAndOnDisconnectsAndReconnectsTheGlassesAndForgetEnds() {
        val activity = connectedAtStart("SolosScreen")
        val viewModel = GlobalContext.get().get<SolosViewModel>()
        for (on in listOf(false, true)) {
            // What the system does: the adapter changes and the state change is broadcast.
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(on)
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, if (on) BluetoothAdapter.STATE_ON else BluetoothAdapter.STATE_OFF))
            // While Bluetooth is off, the rescan the disconnect started finds no glasses to connect; once it is on,
            // Reconnect connects them.
            if (on) clickText(activity.window.decorView, "Reconnect to glasses")
            else idleUntil(activity, 3) { viewModel.status.value is ConnectingState }
            val shown = if (on) "Glasses connected" else "Glasses not connected"
            idleUntil(activity, 30) { shown in texts(activity) }
            assertTrue(texts(activity).toString() + viewModel.status.value, shown in texts(activity) && viewModel.status.value != ConnectingState)
        }
        clickText(activity.window.decorView, "Forget this device")
        idleUntil(activity, 10) { activity.navController.currentDestination?.route != "SolosScreen" }
        assertEquals(null, runBlocking { GlobalContext.get().get<SolosRepository>().storedDevice() })
    }

    @Test fun aResolutionPickedWhileConnectedLeavesTheGlassesConnected() {
        val activity = connectedAtStart("SolosAdvancedSettingsScreen")
        clickText(activity.window.decorView, "RESOLUTION_2048_1536"); idleUntil(activity, 1) { false }
        clickText(windows().last(), "RESOLUTION_1024_768"); idleUntil(activity, 2) { false }
        assertTrue(GlobalContext.get().get<SolosViewModel>().status.value is Connected)
        assertTrue(texts(activity).toString(), "RESOLUTION_1024_768" in texts(activity))
    }

    @Test fun theStatusScreenShowsTheSerialOfGlassesConnectedAtTheStart() {
        val activity = connectedAtStart("SettingsLandingScreen")
        activity.navController.navigate("SolosScreen")
        idleUntil(activity, 2) { GAIAGATTBLEService.SERIAL_NUMBER in texts(activity) }
        assertTrue(texts(activity).toString(), GAIAGATTBLEService.SERIAL_NUMBER in texts(activity))
    }

    @Test fun glassesConnectedBeforeTheTutorialOpensDriveItUntilItCloses() {
        val activity = connectedAtStart("SettingsLandingScreen")
        // The listeners the app hands the glasses' SDK, the tutorial's among them.
        val listeners = (GlobalContext.get().get<SolosViewModel>().status.value as Connected).device.pendingCamera!!.secondary as t_2
        fun tutorials() = synchronized(listeners.c) { listeners.b.filter { (it as? SolosAllyGestureListener)?.deviceKind == 1 } }
        activity.navController.navigate("SolosOnboardingScreen"); idleUntil(activity, 1) { false }
        clickText(activity.window.decorView, "Start setup"); idleUntil(activity, 1) { false }
        val glasses = tutorials().single() as GestureListener
        for (slide in listOf(GestureType.SLIDE_FORWARD, GestureType.SLIDE_REVERSE)) {
            glasses.onGestureDetected(GestureType.SLIDE_PRESSED)
            glasses.onGestureDetected(slide)
            glasses.onGestureDetected(GestureType.SLIDE_RELEASED)
            idleUntil(activity, 1) { false }
        }
        assertTrue(texts(activity).toString(), "Great job!" in texts(activity))
        // Leaving the tutorial takes its listener off the glasses.
        activity.navController.popBackStack(); idleUntil(activity, 1) { false }
        assertEquals(emptyList<Any?>(), tutorials())
    }

    /** The glasses leave reach: their GATT link drops and reports it, as the SDK hears a lost link. */
    private fun outOfReachWithTheLinkDropped() {
        Qcc5126Core.inReach = null
        (GlobalContext.get().get<SolosRepository>().getScanner().session.scanManager.service as BleConnection).disconnect()
    }

    @Test fun aLostLinkShowsTheGlassesNotConnected() {
        val activity = connectedAtStart("SolosScreen")
        outOfReachWithTheLinkDropped()
        idleUntil(activity, 10) { "Reconnect to glasses" in texts(activity) }
        assertTrue(texts(activity).toString(), "Glasses not connected" in texts(activity) && "Reconnect to glasses" in texts(activity))
    }

    @Test fun aLinkLostRightAfterPairingShowsTheGlassesNotConnectedAndReconnectReconnectsThem() {
        val activity = pairedAndShown()
        outOfReachWithTheLinkDropped()
        idleUntil(activity, 10) { "Reconnect to glasses" in texts(activity) }
        assertTrue(texts(activity).toString(), "Glasses not connected" in texts(activity))
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        clickText(activity.window.decorView, "Reconnect to glasses")
        idleUntil(activity, 30) { "Glasses connected" in texts(activity) }
        assertTrue(texts(activity).toString(), "Glasses connected" in texts(activity))
    }

    @Test fun glassesWhoseLinkDroppedOutOfReachAreConnectedAgainOnceBackInReach() {
        val activity = connectedAtStart("SolosScreen")
        outOfReachWithTheLinkDropped()
        idleUntil(activity, 10) { "Reconnect to glasses" in texts(activity) }
        // The lost link's rescan has started and found nothing; the glasses come back in reach while it runs.
        idleUntil(activity, 2) { false }
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        idleUntil(activity, 20) { "Glasses connected" in texts(activity) }
        assertTrue(texts(activity).toString(), "Glasses connected" in texts(activity))
    }

    @Test fun forgetLeavesNoGlassesStoredOrConnected() {
        val activity = connectedAtStart("SolosScreen")
        val repository = GlobalContext.get().get<SolosRepository>()
        clickText(activity.window.decorView, "Forget this device")
        idleUntil(activity, 10) { activity.navController.currentDestination?.route != "SolosScreen" }
        // The glasses stay in reach: a rescan that still found them stored would connect them again.
        val core = repository.getScanner().session
        idleUntil(activity, 3) { core.connectedDevice.get() != null }
        val seen = "stored ${runBlocking { repository.storedDevice() }}, core ${core.connectedDevice.get()}"
        assertTrue(seen, runBlocking { repository.storedDevice() } == null && core.connectedDevice.get() == null)
        assertTrue(GlobalContext.get().get<SolosViewModel>().status.value !is Connected)
    }

    @Test fun forgetWhileTheStatusScreenConnectsRightAfterPairingLeavesTheGlassesForgotten() {
        val activity = pairedAndOpened()
        val viewModel = GlobalContext.get().get<SolosViewModel>()
        idleUntil(activity, 10) { viewModel.status.value == ConnectingState && "Forget this device" in texts(activity) }
        val forgotAt = SystemClock.uptimeMillis()
        clickText(activity.window.decorView, "Forget this device")
        idleUntil(activity, 10) { activity.navController.currentDestination?.route != "SolosScreen" }
        // The attempt ends with the forget's disconnect when the core held the glasses, else at its own 15 s timeout.
        idleUntil(activity, 60) { viewModel.status.value == InitialStatus }
        val endedAfter = SystemClock.uptimeMillis() - forgotAt
        assertTrue("${viewModel.status.value} after $endedAfter ms", endedAfter <= 15_000)
        // The glasses stay in reach: a retry of the forgotten glasses' connect would connect them again.
        val repository = GlobalContext.get().get<SolosRepository>()
        val core = repository.getScanner().session
        idleUntil(activity, 5) { core.connectedDevice.get() != null }
        val seen = "stored ${runBlocking { repository.storedDevice() }}, core ${core.connectedDevice.get()}, status ${viewModel.status.value}"
        assertTrue(seen, runBlocking { repository.storedDevice() } == null && core.connectedDevice.get() == null)
        assertEquals(seen, InitialStatus, viewModel.status.value)
    }
}
