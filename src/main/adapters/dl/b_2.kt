// com.posthog.PostHog (N0 and O0 = its Companion, the shared instance; C = setup, q = identify(distinctId, userProperties))
package dl

import com.posthog.PostHog
import com.posthog.PostHogConfig

typealias b_2 = PostHog

val PostHog.Companion.N0: PostHog.Companion
    get() = this

val PostHog.Companion.O0: PostHog.Companion
    get() = this

fun <T : PostHogConfig> PostHog.Companion.C(config: T) = setup(config)

fun PostHog.Companion.q(distinctId: String, userProperties: Map<String, Any>?) = identify(distinctId, userProperties, null)
