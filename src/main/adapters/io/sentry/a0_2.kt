// io.sentry.EnvelopeSender (a0_2(scopes, serializer, logger, flushTimeoutMillis, maxQueueSize))
package io.sentry

typealias a0_2 = EnvelopeSender
