// androidx.compose.ui.geometry.Offset (value class over a packed Long)
package geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
