package app.ally.dispatch

/**
 * The remote feature flags. serverKey is the Remote Config key; defaultValue is registered as the
 * in-app default (FeatureFlagRemoteConfig turns it into text: a Boolean becomes "true"/"false").
 */
enum class FeatureFlag(val serverKey: String, val defaultValue: Any) {
    // The key is the one FeatureFlagRepository logs for this flag. Off until the remote turns it on.
    VOICE_CUSTOMIZATION("android_voice_customization", false),
}
