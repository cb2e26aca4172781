package app.tracking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import app.support.MetaDataConfig
import app.support.MixpanelApi

import app.support2.CommonUtils

import app.coroutine2.TaggedHolder

import app.util.StringUtils

import io.sentry.internal.debugmeta.c_2

import java.util.HashMap

import org.json.JSONObject

class MixpanelTracker(context: Context) : ReminderRepository {

    val api: MixpanelApi

    init {
        val holder = TaggedHolder(3, false)
        holder.payload = JSONObject()
        holder.tag = null
        val options = c_2(holder)
        val instances = MixpanelApi.instances
        // The lookup, the lazy referral-info load and any new instance all happen under the lock
        // on the shared cache, so concurrent constructions create at most one instance per token
        // and application context.
        var instance: MixpanelApi?
        synchronized(instances) {
            // Keying by the application context means every Activity or Service context of one
            // process maps to the same cached instance.
            val applicationContext = context.applicationContext
            if (MixpanelApi.referralInfoFuture == null) {
                MixpanelApi.referralInfoFuture = MixpanelApi.sharedPreferencesLoader.loadPreferences(
                    context, "com.mixpanel.android.mpmetrics.ReferralInfo", null
                )
            }
            var map = instances.get("YOUR_MIXPANEL_TOKEN")
            if (map == null) {
                map = HashMap()
                instances.put("YOUR_MIXPANEL_TOKEN", map)
            }
            // The token map is looked up first, then the context, so one token can serve several
            // contexts and several tokens can share one context.
            instance = map.get(applicationContext)
            if (instance == null) {
                val packageManager = applicationContext.packageManager
                val packageName = applicationContext.packageName
                if (packageManager != null && packageName != null) {
                    if (packageManager.checkPermission("android.permission.INTERNET", packageName) != PackageManager.PERMISSION_GRANTED) {
                        CommonUtils.logWarning(
                            "MixpanelAPI.ConfigurationChecker",
                            "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                        )
                        if (CommonUtils.isLoggable(4)) {
                            Log.i(
                                "MixpanelAPI.ConfigurationChecker",
                                "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                            )
                        }
                    } else {
                        val referralInfoFuture = MixpanelApi.referralInfoFuture
                        val applicationContext1 = context.applicationContext
                        val packageName1 = applicationContext1.packageName
                        val config: MetaDataConfig
                        try {
                            val metaData = applicationContext1.packageManager
                                .getApplicationInfo(packageName1, PackageManager.GET_META_DATA).metaData
                            // Without a metadata bundle an empty Bundle is used, so MetaDataConfig
                            // is built from its defaults rather than failing.
                            val bundle = metaData ?: Bundle()
                            config = MetaDataConfig(bundle)
                        } catch (e: PackageManager.NameNotFoundException) {
                            val message = StringUtils.concat("Can't configure Mixpanel with package name ", packageName1)
                            // A missing package is treated as unrecoverable and aborts
                            // construction.
                            throw RuntimeException(message, e)
                        }
                        instance = MixpanelApi(applicationContext, referralInfoFuture, config, options)
                        MixpanelApi.registerAppLinksListeners(context, instance)
                        map.put(applicationContext, instance)
                    }
                } else {
                    CommonUtils.logWarning(
                        "MixpanelAPI.ConfigurationChecker",
                        "Can't check configuration when using a Context with null packageManager or packageName"
                    )
                }
            }
            // This runs on every construction, including when a cached instance is reused.
            MixpanelApi.checkIntentForInboundAppLink(context)
        }
        api = instance!!
    }

    override fun trackEvent(value: Any, eventName: String, key: String) {
        val properties = JSONObject().put(key, value)
        properties.put("userId", null)
        // Opted-out users get nothing sent; the event is dropped here, not queued.
        if (api.hasOptedOutTracking()) {
            return
        }
        api.track(eventName, properties, false)
    }

    override fun endConversation() {
        val properties = JSONObject()
        properties.put("userId", null)
        if (api.hasOptedOutTracking()) {
            return
        }
        api.track("End conversation", properties, false)
    }
}
