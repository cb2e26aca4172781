/*
 * Binds the nullable type argument PostHogEvent? to li.a_2 through an empty subclass.
 */
package analytics.flags

import com.posthog.PostHogEvent

class PostHogEventBufferType : li.a_2<PostHogEvent?>()
