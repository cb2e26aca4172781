package app.ally.dispatch

import se.b
import com.google.android.gms.tasks.Tasks
import io.sentry.android.core.i0_2
import org.json.JSONException
import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import timber.log.Timber

class FeatureFlagRemoteConfig {
    val remoteConfig: FirebaseRemoteConfig

    init {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // firebase remote config settings
        val minimumFetchIntervalInSeconds = 900L
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        if (minimumFetchIntervalInSeconds < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchIntervalInSeconds is an invalid argument"
            )
        }
        // A minimum fetch interval of 900 seconds means at most one fetch every 15 minutes.
        settingsBuilder.setMinimumFetchIntervalInSeconds(minimumFetchIntervalInSeconds)
        val settings = settingsBuilder.build()
        remoteConfig.setConfigSettingsAsync(settings)

        // init the feature flags default values
        val flagDefaultMap = FeatureFlag.entries.associate { it.serverKey to it.defaultValue }
        val defaultConfigs = HashMap<String, String>()
        for ((key, value) in flagDefaultMap) {
            // Byte-array defaults become text. Other values use toString, so a Boolean default is
            // stored as "true" or "false".
            if (value is ByteArray) {
                defaultConfigs[key] = String(value)
                continue
            }
            defaultConfigs[key] = value.toString()
        }
        remoteConfig.setDefaultsAsync(defaultConfigs)
    }

    /**
     * @method: isFeatureEnabled
     * @description: check if the input feature flag is enabled
     * @flag: the input feature flag
     * @return: true - enabled, false - disabled
     */
    fun isFeatureEnabled(flag: FeatureFlag): Boolean {
        val key = flag.serverKey
        // The activated value when there is one, else the in-app default; none reads as false.
        val enabled = remoteConfig.getBoolean(key)
        // This logs at error level on every check.
        Timber.e("FeatureFlagRemoteConfigHelper.isFeatureEnabled: $key = $enabled")
        return enabled
    }

    /**
     * Every flag with its remote value (the activated one, else the in-app default), as the
     * feature-flags loader (SuspendTask kind 5) reads them after fetchAndActivate.
     */
    fun fetchFlags(): Map<FeatureFlag, Boolean> = FeatureFlag.entries.associateWith { isFeatureEnabled(it) }
}
