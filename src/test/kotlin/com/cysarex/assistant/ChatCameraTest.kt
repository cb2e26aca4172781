package com.cysarex.assistant

import android.Manifest
import android.graphics.Bitmap
import android.provider.Settings
import app.audio.BitmapScaler
import app.livekit.WebRtcManager
import app.util4.Success
import com.cysarex.assistant.dev.bootAt
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The chat's camera parts joined (issue 23, items 4 and 6), walked through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatCameraTest {
    /** The host's "remove animations" setting: the chat's listening pulses run forever otherwise, and Robolectric never idles. */
    @Before fun noAnimations() {
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
    }

    @Test fun thePhotoPickedForTheVoiceChatGoesIntoTheRoomOnceItConnects() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = bootAt()
        // The home screen's gallery pick caches the picture under its uri's path, then opens ChatFromTakePhoto.
        val koin = GlobalContext.get()
        koin.get<BitmapScaler>().prepareBitmapModel("/picked.jpg", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        activity.navController.navigate("ChatFromTakePhoto")
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        // The room connects (LiveKit's WebRTC is native): the connected state its client reports (EventDispatcher kind 2).
        @Suppress("UNCHECKED_CAST")
        val state = WebRtcManager::class.java.getDeclaredField("stateFlow").apply { isAccessible = true }
            .get(koin.get<WebRtcManager>()) as MutableStateFlow<Any>
        state.value = Success(true)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(800))
        assertTrue(koin.get<BitmapScaler>().bitmapModel!!.isUploaded)
    }
}
