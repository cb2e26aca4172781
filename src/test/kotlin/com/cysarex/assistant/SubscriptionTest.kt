package com.cysarex.assistant

import android.content.Intent
import android.view.View
import backend.Backend
import com.cysarex.assistant.dev.bootAt
import com.cysarex.assistant.dev.removeAnimations
import com.cysarex.assistant.dev.clickText
import com.cysarex.assistant.dev.screenTexts
import com.cysarex.assistant.dev.windowTexts
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The subscription jobs of a Pro user, from the app's start through the app's own screens. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SubscriptionTest {
    private lateinit var activity: MainActivity

    /** The subscriber RevenueCat caches outlives a test in its sandbox: the next test starts unpaid. */
    @After fun dropCachedSubscriber() {
        Purchases.sharedInstance.invalidateCustomerInfoCache()
    }

    /** Taps [text] in the topmost window that shows it, once RevenueCat's and the backend's answers have come. */
    private fun tap(text: String) {
        repeat(100) { if (text !in windowTexts()) { Thread.sleep(50); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50)) } }
        @Suppress("UNCHECKED_CAST")
        val windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            .let { it.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(it) as List<View> }
        clickText(windows.lastOrNull { text in screenTexts(it) } ?: fail("no \"$text\" in ${windowTexts()}") as View, text)
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
    }

    @Test fun aProUserSeesThePlanAndItsManagementPage() {
        // The host's "remove animations" setting: a screen leaves at once, as the next one's rows are tapped.
        removeAnimations()
        activity = bootAt("SettingsLandingScreen")
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("pro@example.com", "secret12")
        // A Pro plan bought in the store, as RevenueCat's server knows it.
        Backend.grant(Purchases.sharedInstance.appUserID)
        Purchases.sharedInstance.invalidateCustomerInfoCache()
        tap("Account info")
        tap("Subscription")
        // The subscription's detail: the plan, its change and its cancellation on the store's management page.
        val plan = "You are currently on the monthly plan"
        repeat(100) { if (plan !in windowTexts()) { Thread.sleep(50); shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(50)) } }
        assertEquals(listOf(plan, "Change plan"), listOf(plan, "Change plan").filter { it in windowTexts() })
        tap("Cancel subscription")
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://play.google.com/store/account/subscriptions", page?.action to page?.dataString)
    }
}
