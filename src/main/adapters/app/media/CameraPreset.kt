// androidx.media3.common.Timeline.Period
package app.media

/**
 * Alias for a period of a media3 playback timeline.
 */
typealias CameraPreset = androidx.media3.common.Timeline.Period
