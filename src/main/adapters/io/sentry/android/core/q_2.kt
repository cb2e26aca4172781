// io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath
package io.sentry.android.core

/**
 * Alias for Sentry's SendFireAndForgetDirPath, which supplies a cache directory path.
 */
typealias q_2 = io.sentry.SendCachedEnvelopeFireAndForgetIntegration.SendFireAndForgetDirPath
