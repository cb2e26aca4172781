package ui.size

/**
 * One side of a [Size2]: undefined unless a caller gives it.
 */
sealed interface Dimension {
    /** No size asked for on this side; the source's own size is used. */
    data object Undefined : Dimension
}
