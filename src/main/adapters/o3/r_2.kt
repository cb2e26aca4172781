// androidx.compose.ui.graphics.Canvas (the interface; o3.b_2 is its Android implementation)
package o3

typealias r_2 = androidx.compose.ui.graphics.Canvas
