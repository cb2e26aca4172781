/*
 * Holds window bounds and density as a value: equals and hashCode use both fields, and the public
 * constructor passes its Rect through a_2's constructor.
 */
package app.callbacks

import android.graphics.Rect
import za.a_2

class WindowMetrics internal constructor(
    val bounds: a_2,
    val density: Float,
) {
    constructor(bounds: Rect, density: Float) : this(a_2(bounds), density)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WindowMetrics) return false
        if (bounds != other.bounds) return false
        if (density != other.density) return false
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        // Mixes density in with factor 31, so instances equal under equals also hash alike.
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
