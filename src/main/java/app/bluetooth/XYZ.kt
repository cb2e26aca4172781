/*
 * Three nullable integers, so each axis can be absent on its own.
 */
package app.bluetooth

data class XYZ(
    val x: Int?,
    val y: Int?,
    val z: Int?
)
