/*
 * Holds one GamSensorData reading with its uuid and integer timestamp.
 */
package app.bluetooth

data class GamEvent(
    val uuid: String,
    val timestamp : Int,
    val gam : GamSensorData,
)
