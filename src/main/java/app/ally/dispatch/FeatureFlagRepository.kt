package app.ally.dispatch

/**
 * Answers feature flags for the app. Outside internal builds the remote value decides, so the
 * local store is held but not read. Creating the repository publishes it as the shared state the
 * FeatureFlagProvider is built from.
 */
class FeatureFlagRepository(
    val localStore: FeatureFlagLocalStore,
    val remoteConfig: FeatureFlagRemoteConfig,
) {
    init {
        FeatureFlagProvider.sharedState = this
    }

    /** The remote value of [flag]: the activated one, else the in-app default. */
    fun isEnabled(flag: FeatureFlag): Boolean = remoteConfig.isFeatureEnabled(flag)
}
