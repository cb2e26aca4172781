// io.sentry.SentryTracer (callers' q/f/r/c/s() are its private fields and finish step: not reachable)
package io.sentry

typealias i6 = SentryTracer
