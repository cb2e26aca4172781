// androidx.compose.ui.graphics.TransformOrigin (value class; p0_2(packed) is its box)
package o3

typealias p0_2 = androidx.compose.ui.graphics.TransformOrigin
