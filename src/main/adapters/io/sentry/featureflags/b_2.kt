// io.sentry.featureflags.IFeatureFlagBuffer
package io.sentry.featureflags

/**
 * Alias for Sentry's IFeatureFlagBuffer, the interface that holds recorded feature flags.
 */
typealias b_2 = IFeatureFlagBuffer
