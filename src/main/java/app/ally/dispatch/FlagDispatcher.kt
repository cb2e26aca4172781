package app.ally.dispatch

/**
 * [FeatureFlagViewModel] under the name the flag screen's load (ResumableTaskLambda kind 13) uses:
 * it resolves every [FeatureFlag] through the view model's repository into one map.
 */
typealias FlagDispatcher = FeatureFlagViewModel
