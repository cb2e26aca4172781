/*
 * Lifts Kotlin's visibility checks so the functions below can read the internal CaptureStrategy's
 * replay id and segment, and set its segment number and timestamp.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// io.sentry.android.replay.capture.CaptureStrategy (Kotlin-internal): i = currentReplayId, j/l = currentSegment, n = segmentTimestamp
package io.sentry.android.replay.capture

import io.sentry.protocol.SentryId
import java.util.Date

typealias c_2 = CaptureStrategy

fun CaptureStrategy.i(): SentryId = currentReplayId

fun CaptureStrategy.j(): Int = currentSegment

fun CaptureStrategy.l(segment: Int) { currentSegment = segment }

fun CaptureStrategy.n(timestamp: Date?) { segmentTimestamp = timestamp }
