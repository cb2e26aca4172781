// com.posthog.PostHogIntegration (a = install; PostHog.setup installs integrations with the PostHog instance itself)
package dl

import com.posthog.PostHog
import com.posthog.PostHogIntegration
import com.posthog.PostHogInterface

interface i_2 : PostHogIntegration {
    fun a(postHog: PostHog)

    override fun install(postHog: PostHogInterface) = a(postHog as PostHog)
}
