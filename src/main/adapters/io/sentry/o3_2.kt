// io.sentry.ReplayRecording: b = payload
package io.sentry

import io.sentry.rrweb.RRWebEvent

/**
 * Alias for ReplayRecording; b below returns its rrweb events, or null when unset.
 */
typealias o3_2 = ReplayRecording

val ReplayRecording.b: List<RRWebEvent>? get() = payload
