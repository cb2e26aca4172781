// androidx.media3.common.MediaItem
package i7

/**
 * Alias for Media3's MediaItem; b below yields null when no LocalConfiguration is set.
 */
typealias x_2 = androidx.media3.common.MediaItem

/** MediaItem.localConfiguration */
val x_2.b: androidx.media3.common.MediaItem.LocalConfiguration? get() = localConfiguration
