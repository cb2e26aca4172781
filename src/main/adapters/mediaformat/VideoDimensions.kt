// androidx.media3.common.VideoSize
package mediaformat

/**
 * Alias only: values are the library's own VideoSize objects, with no wrapper.
 */
typealias VideoDimensions = androidx.media3.common.VideoSize
