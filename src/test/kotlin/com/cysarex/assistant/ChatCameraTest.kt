package com.cysarex.assistant

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import app.audio.BitmapScaler
import app.camera3.TextChatViewModel
import app.livekit.WebRtcManager
import app.util4.Success
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.webrtc.MessageScanDocumentInfo
import java.time.Duration
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The chat's camera parts joined, walked through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChatCameraTest {
    /** The host's "remove animations" setting: the chat's listening pulses run forever otherwise, and Robolectric never idles. */
    @Before fun noAnimations() {
        removeAnimations()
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

    private fun cameraShown(view: View): Boolean =
        view is PreviewView || (view as? ViewGroup)?.let { g -> (0 until g.childCount).any { cameraShown(g.getChildAt(it)) } } == true

    @Test fun aScanRequestOpensTheCameraAndAFailedBindShowsWhyAndCloses() {
        // The user has allowed the camera; the text chat starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val activity = bootAt("ChatScreen?text?false?null?null")
        // The assistant asks for a document scan: its message on the room's data channel, which the chat's client hands
        // to the chat's holder it started with. The chat asks for the camera first, then opens it.
        (GlobalContext.get().get<WebRtcManager>().listener as TextChatViewModel)
            .onScanDocumentMessage(MessageScanDocumentInfo("scan_image_request", "s1", "high_res_scans/u1/scan_s1.jpg"))
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100))
        assertTrue(cameraShown(activity.window.decorView))
        // This host has no camera: the bind fails, the chat says why and the camera closes.
        repeat(40) { Thread.sleep(50); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(100)) }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No available camera can be found"))
        assertEquals(false, cameraShown(activity.window.decorView))
    }
}
