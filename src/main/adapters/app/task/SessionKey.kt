// androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
package app.task

/**
 * A plain alias, so MediaPeriodId values pass through without wrapping.
 */
typealias SessionKey = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
