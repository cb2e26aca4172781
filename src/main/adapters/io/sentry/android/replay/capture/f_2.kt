/*
 * Lifts visibility checks so the internal SessionCaptureStrategy can be named through an alias.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// io.sentry.android.replay.capture.SessionCaptureStrategy (Kotlin-internal)
package io.sentry.android.replay.capture

typealias f_2 = SessionCaptureStrategy
