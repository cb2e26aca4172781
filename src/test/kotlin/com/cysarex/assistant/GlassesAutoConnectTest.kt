package com.cysarex.assistant

import android.bluetooth.BluetoothManager
import app.bluetooth.Qcc5126Core
import app.preferences2.DataStoreHelper
import app.preferences2.UserPreferenceKeys
import app.solos.Connected
import app.solos.SolosViewModel
import com.cysarex.assistant.dev.bootAt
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

/** The glasses' auto-connect: its connect keeps running in the app's view model, so it has a class of its own. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesAutoConnectTest {
    @After fun glassesOutOfReach() {
        Qcc5126Core.inReach = null
    }

    @Test fun storedGlassesThatTheScanFindsAreConnected() {
        // Bluetooth is on, as the glasses need.
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        val activity = bootAt("SolosScreen")
        Qcc5126Core.inReach = "Solos AirGo3" to "00:11:22:33:44:55"
        // Paired before: the pairing stores the glasses' name as the default device, which starts the scan.
        runBlocking { GlobalContext.get().get<DataStoreHelper>().saveUserPreference("Solos AirGo3", UserPreferenceKeys.solos) }
        val glasses = GlobalContext.get().get<SolosViewModel>()
        repeat(50) {
            if (glasses.status.value is Connected) return@repeat
            Thread.sleep(100)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        }
        assertEquals("Solos AirGo3", (glasses.status.value as Connected).device.cameraName)
        assertEquals(1, glasses.attemptCount.value)
    }
}
