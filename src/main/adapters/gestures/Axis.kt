// androidx.compose.foundation.gestures.Orientation (Vertical, Horizontal)
package gestures

typealias Axis = androidx.compose.foundation.gestures.Orientation
