/*
 * Groups accShift, gyroShift, magShift and magScale, each a Point3D; toString prints all four.
 */
package app.bluetooth

data class GamCalibrationData(
    val accShift: Point3D,
    val gyroShift: Point3D,
    val magShift: Point3D,
    val magScale: Point3D,
) {
    override fun toString(): String =
        "SubGamCalibrationData2(accShift=$accShift, gyroShift=$gyroShift, magShift=$magShift, magScale=$magScale)"
}
