// androidx.media3.common.TrackGroup (a = length)
package i7

import androidx.media3.common.TrackGroup

/**
 * Alias for Media3's TrackGroup; the a property below gives its track count.
 */
typealias o0_2 = TrackGroup

val TrackGroup.a: Int get() = length
