package app.ally.dispatch

/**
 * The local feature-flag store the feature module creates first. Its definition resolves the
 * Android context before building it, but the store is built without it and no caller reads any
 * member: the release build reads every flag from Remote Config (FeatureFlagRepository).
 */
class FeatureFlagLocalStore
