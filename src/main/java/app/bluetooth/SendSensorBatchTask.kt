/*
 * Packs nine coordinates into three Point3D values, wraps them with address, channel and vad in a
 * GamEvent and emits it on the transport's eventFlow.
 */
package app.bluetooth

/**
 * Emits a [GamEvent] with the given sensor values to [ConnectionSession.eventFlow]
 *
 */
internal suspend fun sendSensorBatchTask(
    transport: ConnectionSession,
    address: String,
    channel: Int,
    accX: Int,
    accY: Int,
    accZ: Int,
    gyroX: Int,
    gyroY: Int,
    gyroZ: Int,
    magX: Int,
    magY: Int,
    magZ: Int,
    vad: Int,
) {
    // acc, gyro and mag are always set here, though GamSensorData permits null.
    transport.eventFlow.emit(
        GamEvent(
            address,
            channel,
            GamSensorData(
            acc = Point3D(accX, accY, accZ),
            gyro = Point3D(gyroX, gyroY, gyroZ),
            mag = Point3D(magX, magY, magZ),
            vad = vad,
        )
    ),
        )
}
