package ui.size

/**
 * The side that [Size2.DEFAULT] has on both sides.
 */
object DimensionDefaults {
    val value: Dimension = Dimension.Undefined
}
