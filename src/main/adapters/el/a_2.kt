// com.posthog.android.PostHogAndroid: the app runs PostHogAndroid.setup's body inline
// (a = its lock, a(context, config) = setAndroidConfig; dl.b_2.N0.C(config) = PostHog.setup).
// setAndroidConfig is private, so a(context, config) hands on to PostHogAndroid.setup, which runs
// setAndroidConfig and then PostHog.setup; the caller's PostHog.setup that follows finds PostHog
// already set up and only logs it.
package el

import android.content.Context
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig

object a_2 {
    @JvmField
    val a: Any = Any()

    @JvmStatic
    fun a(context: Context, config: PostHogAndroidConfig) = PostHogAndroid.setup(context, config)
}
