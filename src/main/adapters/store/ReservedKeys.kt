// com.posthog.internal.PostHogPreferences.ALL_INTERNAL_KEYS (the keys PostHogMemoryPreferences.getAll leaves out)
package store

import com.posthog.internal.PostHogPreferences

object ReservedKeys {
    @JvmStatic
    val keys: Set<String> get() = PostHogPreferences.ALL_INTERNAL_KEYS
}
