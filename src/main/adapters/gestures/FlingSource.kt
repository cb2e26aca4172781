// androidx.compose.foundation.gestures.FlingBehavior
package gestures

/**
 * FlingBehavior turns a release velocity into scrolling and returns the velocity left over.
 */
typealias FlingSource = androidx.compose.foundation.gestures.FlingBehavior
