// androidx.compose.ui.geometry.Offset (value class over a packed Long)
package geometry

typealias OffsetValue = androidx.compose.ui.geometry.Offset
