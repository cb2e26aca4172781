// io.sentry.SentryLevel
package io.sentry

/**
 * Alias for the SentryLevel severity enum that the ILogger extensions take.
 */
typealias c5_2 = SentryLevel
