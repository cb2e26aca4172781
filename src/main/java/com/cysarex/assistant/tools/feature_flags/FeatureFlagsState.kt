/*
 * Immutable snapshot of flag values, per-flag local values, a loading marker and optional error
 * text, all defaulting to empty, false or null.
 */
package com.cysarex.assistant.tools.feature_flags

import androidx.annotation.Keep
import app.ally.dispatch.FeatureFlag

@Keep
data class FeatureFlagsState(
    val flags: Map<FeatureFlag, Boolean> = emptyMap(),
    val localStates: Map<FeatureFlag, Any> = emptyMap(),
    val isLoading: Boolean = false,
    val error: String? = null
)
