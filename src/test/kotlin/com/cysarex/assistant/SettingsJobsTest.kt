package com.cysarex.assistant

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import app.preferences2.AppPreferenceKeys
import app.preferences2.DataStoreHelper
import com.cysarex.assistant.dev.bootAt
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.posthog.PostHog
import com.posthog.PostHogInterface
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.lang.reflect.Proxy
import java.time.Duration

/** The settings' jobs (bio, allies, languages) and the start's install-referrer check, each from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsJobsTest {
    /** The Play Store's install-referrer service, answering [referrer()] to the app's referrer client. */
    private fun playStoreAnswers(referrer: () -> String) {
        val context = RuntimeEnvironment.getApplication()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(context.packageManager).installPackage(PackageInfo().apply { packageName = store.packageName; longVersionCode = 80837300 })
        val intent = Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store)
        shadowOf(context.packageManager).addServiceIfNotPresent(store)
        shadowOf(context.packageManager).addIntentFilterForService(store, android.content.IntentFilter(intent.action))
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, store, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer()) }
        })
    }

    @Test fun installReferrerUtmsReachAnalytics() {
        val captured = mutableListOf<Map<*, *>?>()
        PostHog.overrideSharedInstance(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PostHogInterface::class.java)) { _, method, args ->
            if (method.name == "capture" && args[0] == "acquisition_utms") captured += args[2] as Map<*, *>?
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as PostHogInterface)
        val referrers = listOf("utm_source=google-play&utm_medium=organic&utm_campaign=spring", "utm_source%3Dnewsletter%26utm_medium%3Demail%26utm_campaign%3Dlaunch")
        var current = referrers[0]
        playStoreAnswers { current }
        val activity = bootAt()
        // A second install: the next start checks again once the stored flag is cleared.
        current = referrers[1]
        runBlocking { DataStoreHelper(activity).saveAppPreference(false, AppPreferenceKeys.installReferrer) }
        activity.recreate()
        shadowOf(activity.mainLooper).idleFor(Duration.ofMillis(500))
        assertEquals(listOf(
            mapOf("utm_source" to "google-play", "utm_medium" to "organic", "utm_campaign" to "spring"),
            mapOf("utm_source" to "newsletter", "utm_medium" to "email", "utm_campaign" to "launch"),
        ), captured)
    }
}
