// io.sentry.SentryReplayEvent.ReplayType (SESSION, BUFFER)
package io.sentry

typealias a6_2 = SentryReplayEvent.ReplayType
