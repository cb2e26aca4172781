/*
 * Pairs a width and a height Dimension as a value type whose equality and hash come only from
 * those two fields.
 */
package ui.size

class Size2(
    val width: Dimension,
    val height: Dimension
) {
    companion object {
        val DEFAULT: Size2 = Size2(
            DimensionDefaults.value, DimensionDefaults.value
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Size2) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        // Width is multiplied by 31 before height is added, so swapping the two sides usually
        // changes the hash, as it changes equality.
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "Size(width=$width, height=$height)"
    }
}
