// androidx.compose.ui.geometry.Offset (value class over a packed Long)
package app.geometry

typealias PackedOffset = androidx.compose.ui.geometry.Offset
