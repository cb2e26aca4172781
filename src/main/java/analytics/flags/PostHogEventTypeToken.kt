/*
 * Binds the non-null type argument PostHogEvent to li.a_2 through an empty subclass.
 */
package analytics.flags

import com.posthog.PostHogEvent

class PostHogEventTypeToken : li.a_2<PostHogEvent>()
