package app.ally.dispatch

import se.b
import com.google.android.gms.tasks.Tasks
import io.sentry.android.core.i0_2
import org.json.JSONException
import org.json.JSONObject
import q9.z_2
import timber.log.Timber

class FeatureFlagRemoteConfig {
    val remoteConfig: rh.b_2

    init {
        remoteConfig = (se.f_2.getInstance().b(rh.f_2::class.java) as rh.f_2).a("firebase")
        // firebase remote config settings
        val minimumFetchIntervalInSeconds = 900L
        val settingsBuilder = d9.a_2(4)
        if (minimumFetchIntervalInSeconds < 0L) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    "$minimumFetchIntervalInSeconds is an invalid argument"
            )
        }
        // A minimum fetch interval of 900 seconds means at most one fetch every 15 minutes.
        settingsBuilder.c = minimumFetchIntervalInSeconds
        val settings = d9.a_2(settingsBuilder)
        Tasks.call(remoteConfig.b, bf.a_2(9, remoteConfig, settings))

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
        // defaults that cannot be turned into JSON are logged and skipped
        val defaultsContainer: sh.e_2? = try {
            val containerBuilder = sh.e_2.c()
            containerBuilder.b = JSONObject(defaultConfigs)
            containerBuilder.a()
        } catch (e: JSONException) {
            i0_2.d("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
            null
        }
        // Defaults are only stored when the JSON container was built.
        if (defaultsContainer != null) {
            remoteConfig.e.d(defaultsContainer).onSuccessTask(lf.i_2.INSTANCE, z_2(10))
        }
    }

    /**
     * @method: isFeatureEnabled
     * @description: check if the input feature flag is enabled
     * @flag: the input feature flag
     * @return: true - enabled, false - disabled
     */
    fun isFeatureEnabled(flag: FeatureFlag): Boolean {
        val key = flag.serverKey
        val handler = remoteConfig.g
        val falsePattern = sh.i_2.f
        val truePattern = sh.i_2.e
        val activatedConfigs = handler.c
        val activatedValue = sh.i_2.c(activatedConfigs, key)
        // activated value first, then the default value
        val enabled = when {
            // An activated value matching neither pattern falls through to the default, like a
            // missing one.
            activatedValue != null && truePattern.matcher(activatedValue).matches() -> {
                handler.a(key, activatedConfigs.c())
                true
            }
            activatedValue != null && falsePattern.matcher(activatedValue).matches() -> {
                handler.a(key, activatedConfigs.c())
                false
            }
            else -> {
                val defaultValue = sh.i_2.c(handler.d, key)
                when {
                    // With no default the flag reads as false, after calling sh.i_2.d with the key
                    // and "Boolean".
                    defaultValue == null -> {
                        sh.i_2.d(key, "Boolean")
                        false
                    }
                    truePattern.matcher(defaultValue).matches() -> true
                    else -> {
                        // An unmatched default also reads as false and gets the same call. A
                        // "false" default skips the call.
                        if (!falsePattern.matcher(defaultValue).matches()) {
                            sh.i_2.d(key, "Boolean")
                        }
                        false
                    }
                }
            }
        }
        // This logs at error level on every check.
        Timber.e("FeatureFlagRemoteConfigHelper.isFeatureEnabled: $key = $enabled")
        return enabled
    }
}
