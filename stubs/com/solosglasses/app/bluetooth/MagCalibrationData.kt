// Stand-in for a Solos glasses SDK class (not served on Maven Central), in the package the app names
// (app.bluetooth): the reply to "getMagnetCalibrationData", the magnetometer's per-axis shift and
// scale (the two magnetometer fields of GamCalibrationData). CallbackDispatcher passes payload bytes
// 6 to 11 first, then bytes 0 to 5.
package app.bluetooth

data class MagCalibrationData(
    val magShift: Point3D,
    val magScale: Point3D,
)
