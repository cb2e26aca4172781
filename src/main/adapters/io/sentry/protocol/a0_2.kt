// io.sentry.protocol.SentryStackTrace: a0_2(frames) = SentryStackTrace(frames), c = snapshot
package io.sentry.protocol

/**
 * Accepts a list of unknown element type and passes it, or null, to SentryStackTrace as its
 * frames.
 */
@Suppress("UNCHECKED_CAST")
fun a0_2(frames: List<*>?): SentryStackTrace = SentryStackTrace(frames as List<SentryStackFrame>?)

var SentryStackTrace.c: Boolean?
    get() = snapshot
    set(v) { snapshot = v }
