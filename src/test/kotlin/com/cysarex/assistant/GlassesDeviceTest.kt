/*
 * Boots the app at the pairing step, signs up a user, grants Bluetooth scan and connect
 * permissions, enables the GPS provider and puts named glasses in reach of Qcc5126Core before
 * clicking "Connect glasses". After about eight seconds of idling, the test checks that the
 * repository stored the glasses' name and that the backend store holds the SDK's serial number as
 * its one glasses key. The After hook clears inReach so that no glasses stay in reach for the next
 * test.
 */
package com.cysarex.assistant

import android.Manifest
import android.bluetooth.BluetoothManager
import android.location.LocationManager
import app.bluetooth.Qcc5126Core
import app.solos.SolosRepository
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.google.firebase.auth.FirebaseAuth
import com.solosglasses.solosairgosdk.internal.qcc5126.qcc.BTLibrary.services.GAIAGATTBLEService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Glasses in reach of the device stand-in: they connect through the SDK's own connect and answer its reads. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesDeviceTest {
    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
    }

    /** Lets the main looper and the SDK's background requests run for about [seconds]. */
    private fun idle(activity: MainActivity, seconds: Int) = repeat(seconds * 10) {
        Thread.sleep(20)
        // Each of the seconds * 10 rounds sleeps 20 ms of real time, then advances the looper's
        // clock by 100 ms. idle(activity, 8) therefore runs 80 rounds: 8 s of looper time, but
        // only about 1.6 s of sleep.
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
    }

    @Test fun pairingConnectsTheGlassesInReachStoresThemAndTheServerChecksThem() {
        val context = RuntimeEnvironment.getApplication()
        // Bluetooth is on, as the glasses need.
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val activity = bootAt("SolosPairingStep2")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("glasses@example.com", "secret12")
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        clickText(activity.window.decorView, "Connect glasses")
        idle(activity, 8)
        assertEquals("Solos AirGo3", runBlocking { GlobalContext.get().get<SolosRepository>().storedDevice() }?.first)
        // Comparing with a set fails if the server stored no glasses or any glasses besides this
        // serial.
        assertEquals(setOf(GAIAGATTBLEService.SERIAL_NUMBER), backend.Backend.store.glasses.keys)
    }
}
