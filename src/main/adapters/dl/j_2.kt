// com.posthog.PostHogInterface (g(event, distinctId, properties, userProperties, userPropertiesSetOnce) = capture with no groups and no timestamp)
package dl

import com.posthog.PostHogInterface

typealias j_2 = PostHogInterface

@Suppress("UNCHECKED_CAST")
fun PostHogInterface.g(
    event: String,
    distinctId: String?,
    properties: Map<String, Any?>?,
    userProperties: Map<String, Any?>?,
    userPropertiesSetOnce: Map<String, Any?>?,
) = capture(
    event,
    distinctId,
    properties as Map<String, Any>?,
    userProperties as Map<String, Any>?,
    userPropertiesSetOnce as Map<String, Any>?,
    null,
    null,
)
