/*
 * Keeps the latest layout coordinates and reports them to Base as visibility and size. It calls
 * notifyChanged only when either reading differs from the previous update.
 */
package app.video

import androidx.compose.ui.layout.LayoutCoordinates
import app.media.LayoutSize
import app.state.Base

class LayoutSizeTracker : Base() {

    private var sizeAvailable = false
    private var cachedSize: LayoutSize? = null
    private var coordinates: LayoutCoordinates? = null

    /**
     * True when the stored [coordinates] are attached and have a non-zero width and height.
     */
    val hasSize: Boolean
        get() {
            val coordinates = coordinates ?: return false
            return coordinates.isAttached && coordinates.size.width != 0 && coordinates.size
                .height != 0
        }

    override fun isVisible(): Boolean = hasSize

    override fun size(): LayoutSize = getSize()

    /**
     * Stores the layout coordinates and notifies when the size or [hasSize] changes.
     */
    fun onCoordinatesChanged(layoutCoordinates: LayoutCoordinates) {
        coordinates = layoutCoordinates
        val newHasSize = hasSize
        val newSize = getSize()
        // Example: the first attached 1920x1080 call flips hasSize from false to true and
        // notifies. The same size again does not notify. Detaching at that size turns hasSize
        // false and notifies.
        val isSizeChanged = newHasSize != sizeAvailable || newSize != cachedSize

        if (isSizeChanged) {
            notifyChanged()
        }
        // The cache is updated after notifying. During notifyChanged, size() already shows the new
        // coordinates while these fields still hold the old values.
        sizeAvailable = newHasSize
        cachedSize = newSize
    }

    fun getSize(): LayoutSize {
        val coordinates = coordinates
        // Gives 0x0 only when there are no coordinates; a detached layout still reports its last
        // size.
        val width = coordinates?.size?.width ?: 0
        val height = coordinates?.size?.height ?: 0
        return LayoutSize(width, height)
    }
}
