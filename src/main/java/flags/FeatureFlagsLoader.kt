package flags

import app.ally.dispatch.FeatureFlagRemoteConfig
import com.cysarex.assistant.tools.feature_flags.FeatureFlagsState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Loads the feature flags through the remote-config helper (SuspendTask kind 5 activates the
 * fetched config, then reads every flag) and publishes the result, or the load error, in state.
 */
class FeatureFlagsLoader(val remoteConfigHelper: FeatureFlagRemoteConfig) {
    /** Empty, not loading and error-free until a load writes to it. */
    val state = MutableStateFlow(FeatureFlagsState())
}
