/*
 * Binds the type argument PostHogBatchEvent? to li.a_2 through an empty named subclass.
 */
package analytics.flags

import com.posthog.internal.PostHogBatchEvent

class PostHogBatchEventType : li.a_2<PostHogBatchEvent?>()
