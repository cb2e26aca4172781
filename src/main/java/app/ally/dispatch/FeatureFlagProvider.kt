package app.ally.dispatch

/**
 * Hands the feature-flag repository to the view models that take it (AllyEditorViewModel reads
 * store.isEnabled). The module builds it with kind 0 only, after resolving the repository, so
 * the shared state is set by then.
 */
class FeatureFlagProvider(val kind: Int) {

    /** The repository the feature module created before this provider. */
    @JvmField
    val store: FeatureFlagRepository = checkNotNull(sharedState)

    companion object {
        /** The last FeatureFlagRepository created; null until the module creates one. */
        @Volatile
        @JvmStatic
        var sharedState: FeatureFlagRepository? = null
    }
}
