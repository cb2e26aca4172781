/*
 * Adapts LayoutSizeTracker to a plain coordinates callback, forwarding each call to
 * onCoordinatesChanged.
 */
package app.video

import androidx.compose.ui.layout.LayoutCoordinates

class LayoutSizeListener(
    private val tracker: LayoutSizeTracker
) : (LayoutCoordinates) -> Unit {

    override fun invoke(p1: LayoutCoordinates) {
        tracker.onCoordinatesChanged(p1)
    }
}
