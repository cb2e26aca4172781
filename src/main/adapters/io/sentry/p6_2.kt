// io.sentry.SpanId
package io.sentry

/**
 * Alias for Sentry's SpanId, the identifier type that SpanContext.b returns.
 */
typealias p6_2 = SpanId
