// com.mixpanel.android.mpmetrics.MixpanelAPI
package app.support

import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

typealias MixpanelApi = MixpanelAPI

// The protected track(name, properties, isAutomaticEvent): app events (false) go through the public
// track, which adds the same opt-out check; automatic events are only the library's own.
fun MixpanelAPI.track(eventName: String, properties: JSONObject?, isAutomaticEvent: Boolean) {
    check(!isAutomaticEvent) { "automatic events are tracked by the library itself" }
    track(eventName, properties)
}
