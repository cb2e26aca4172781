// androidx.media3.common.MediaItem.LocalConfiguration
package i7

/**
 * Alias for a MediaItem's LocalConfiguration, whose uri property is read below.
 */
typealias u_2 = androidx.media3.common.MediaItem.LocalConfiguration

/** LocalConfiguration.uri */
val u_2.a: android.net.Uri get() = uri
