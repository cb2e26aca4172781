package com.cysarex.assistant

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.tools.firebase.AllyFirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration

/** The glasses and push jobs run from the start through the app's own code. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GlassesPushTest {
    /**
     * Delivers a message as Google Play services does (a broadcast to the app's receiver for c2dm RECEIVE, which hands it
     * to the messaging service it binds), then taps the notification it posts; MainActivity opens the redirect URL.
     */
    private fun assertPostsAndOpens(vararg extras: Pair<String, String>, title: String) {
        val activity = bootAt()
        val context = RuntimeEnvironment.getApplication()
        // The user allows the notifications that the app asks for at its start.
        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Robolectric binds a null binder unless told which service answers the messaging event.
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(
            event, ComponentName(context, AllyFirebaseMessagingService::class.java),
            Robolectric.setupService(AllyFirebaseMessagingService::class.java).onBind(event),
        )
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
        extras.forEach { (key, value) -> message.putExtra(key, value) }
        message.putExtra("redirectToURL", "https://example.invalid/offer")
        // Robolectric sends as the app itself: it holds the permission that Play services sends with.
        shadowOf(context).grantPermissions("com.google.android.c2dm.permission.SEND")
        context.sendOrderedBroadcast(message, null)

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        repeat(100) {
            if (shadowOf(manager).allNotifications.isNotEmpty()) return@repeat
            Thread.sleep(50)
            shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50))
        }
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals(title, posted.extras.getString("android.title"))
        // MainActivity is on top: the tap's single-top intent reaches it as a new intent.
        val tap = shadowOf(posted.contentIntent).savedIntent
        ReflectionHelpers.callInstanceMethod<Unit>(Activity::class.java, activity, "performNewIntent", ClassParameter.from(Intent::class.java, tap))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://example.invalid/offer", opened.action to opened.dataString)
    }

    @Test fun dataMessagePostsItsNotification() =
        assertPostsAndOpens("title" to "New ally", "body" to "Meet her", title = "New ally")

    @Test fun notificationMessagePostsItsNotification() =
        assertPostsAndOpens("gcm.n.e" to "1", "gcm.notification.title" to "Offer", "gcm.notification.body" to "Half price", title = "Offer")

    /** Pairing with Bluetooth and location allowed, while the glasses stand-in finds none: the scan times out. */
    @Test fun pairingEndsWhenNoGlassesAreFound() {
        val context = RuntimeEnvironment.getApplication()
        val activity = bootAt("SolosPairingStep2")
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        clickText(activity.window.decorView, "Connect glasses")
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(1))
        assertTrue("Connecting" in screenTexts(activity.window.decorView))
        shadowOf(activity.mainLooper).idleFor(Duration.ofSeconds(20))
        assertTrue(screenTexts(activity.window.decorView).toString(), "Disconnected" in screenTexts(activity.window.decorView))
    }
}
