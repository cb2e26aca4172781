// io.sentry.android.replay.ReplayCache: k() = replayCacheDir, Z = frames (internal), e = addFrame(File, ...); a_3 (options) is private
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package io.sentry.android.replay

import java.io.File

typealias i_2 = ReplayCache

fun ReplayCache.k(): File? = replayCacheDir

val ReplayCache.Z: List<Any> get() = frames

fun ReplayCache.e(screenshot: File, frameTimestamp: Long, screen: String?) = addFrame(screenshot, frameTimestamp, screen)
