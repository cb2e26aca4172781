// Stand-in for Firebase Remote Config (not served on Maven Central): nothing is fetched from a
// server, so every value is the in-app default registered with setDefaultsAsync. getBoolean reads a
// value the way Firebase does: "1", "true", "t", "yes", "y" or "on" (any case) is true, anything
// else, or no value, false.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.regex.Pattern

class FirebaseRemoteConfig private constructor() {
    private val defaults = HashMap<String, String>()

    /** The settings set last; the stand-in fetches nothing, so the interval is only kept. */
    var settings: FirebaseRemoteConfigSettings? = null
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        this.settings = settings
        return Tasks.forResult(null)
    }

    /** Byte arrays become text; any other value its toString, as Firebase stores defaults. */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void?> {
        synchronized(this.defaults) {
            this.defaults.clear()
            for ((key, value) in defaults) {
                this.defaults[key] = if (value is ByteArray) String(value) else value.toString()
            }
        }
        return Tasks.forResult(null)
    }

    /** Nothing is fetched, so no new values are activated: completes with false. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getBoolean(key: String): Boolean {
        val value = synchronized(defaults) { defaults[key] } ?: return false
        return TRUE_PATTERN.matcher(value).matches()
    }

    companion object {
        private val TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE)
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}

/** Remote Config settings: only the minimum fetch interval is set by the app. */
class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var minimumFetchIntervalInSeconds = 43200L

        fun setMinimumFetchIntervalInSeconds(duration: Long): Builder {
            require(duration >= 0L) {
                "Minimum interval between fetches has to be a non-negative number. $duration is an invalid argument"
            }
            minimumFetchIntervalInSeconds = duration
            return this
        }

        fun build(): FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
