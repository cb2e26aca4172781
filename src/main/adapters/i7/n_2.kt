// androidx.media3.common.Format (j = bitrate)
package i7

import androidx.media3.common.Format

typealias n_2 = Format

val Format.j: Int get() = bitrate
