// com.posthog.android.PostHogAndroidConfig (H = captureApplicationLifecycleEvents, I = captureDeepLinks,
// J = captureScreenViews, K = sessionReplayConfig, q = logger; PostHogLogger.a = log)
package el

import com.posthog.android.PostHogAndroidConfig
import com.posthog.android.replay.PostHogSessionReplayConfig
import com.posthog.internal.PostHogLogger

typealias b_2 = PostHogAndroidConfig

var PostHogAndroidConfig.H: Boolean
    get() = captureApplicationLifecycleEvents
    set(value) { captureApplicationLifecycleEvents = value }

var PostHogAndroidConfig.I: Boolean
    get() = captureDeepLinks
    set(value) { captureDeepLinks = value }

var PostHogAndroidConfig.J: Boolean
    get() = captureScreenViews
    set(value) { captureScreenViews = value }

var PostHogAndroidConfig.K: PostHogSessionReplayConfig
    get() = sessionReplayConfig
    set(value) { sessionReplayConfig = value }

val PostHogAndroidConfig.q: PostHogLogger
    get() = logger

fun PostHogLogger.a(message: String) = log(message)

/**
 * The initializer's call: its one argument is the host. The project key is not in the code (RevenueCatInitializer
 * passes the placeholder "REVENUECAT_API_KEY" the same way), so the config gets a placeholder key. When the JVM
 * system property app.backend names the local backend (stubs/backend), the host is sent there as its first path segment.
 */
fun b_2(host: String): PostHogAndroidConfig =
    PostHogAndroidConfig("POSTHOG_API_KEY", System.getProperty("app.backend")?.let { "$it/" + java.net.URI(host).host } ?: host)
