package app.tracking

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log

import app.support.MixpanelApi
import app.support.track

import java.util.HashMap

import org.json.JSONObject

class MixpanelTracker(context: Context) : ReminderRepository {

    val api: MixpanelApi

    init {
        // MixpanelAPI.getInstance(context, token, optOutTrackingDefault, superProperties, instanceName,
        // trackAutomaticEvents), which R8 had inlined here: under the lock on its instance cache it
        // finds or makes the one instance per token and application context (none without the
        // INTERNET permission) and checks the intent for an inbound app link on every call.
        api = MixpanelApi.getInstance(context, "YOUR_MIXPANEL_TOKEN", false, JSONObject(), null, false)
        System.getProperty("app.backend")?.let { api.setServerURL("$it/api.mixpanel.com") }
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
