package app.bluetooth

/**
 * One x, y, z sensor triple, in that order, as read from the glasses.
 */
data class Point3D(
    val x: Int,
    val y: Int,
    val z: Int,
)
