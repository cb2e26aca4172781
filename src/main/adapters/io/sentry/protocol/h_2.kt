// io.sentry.protocol.FeatureFlags (what IFeatureFlagBuffer.getFeatureFlags returns)
package io.sentry.protocol

typealias h_2 = FeatureFlags
