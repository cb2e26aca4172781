package app.bluetooth

/**
 * Sensor values carried by a [GamEvent]
 *
 * list of fields with [Point3D] types :
 * - acc
 * - gyro
 * - mag
 *
 */
data class GamSensorData(
    val acc: Point3D?,
    val gyro: Point3D?,
    val mag: Point3D?,
    val vad: Int,
) {
    /**
     * An absent axis group prints as null in this string.
     */
    override fun toString(): String = "GAM(acc=$acc, gyro=$gyro, mag=$mag, vad=$vad)"
}
