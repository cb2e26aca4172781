// io.sentry.android.replay.ScreenshotRecorderConfig (s_2(width, height, scaleX, scaleY, frameRate, bitRate))
package io.sentry.android.replay

typealias s_2 = ScreenshotRecorderConfig
