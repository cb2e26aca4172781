package app.bluetooth

/**
 * Stand-in for the glasses SDK's bound GAIA service type (the SDK is not served on Maven Central):
 * a BleConnection that also tells which GAIA transport it runs, 0 for the 4-byte header of GAIA
 * over BLE and 1 for the 8-byte header of GAIA over BR/EDR (see GaiaPacket).
 */
interface GaiaService : BleConnection {
    fun getTransport(): Int
}
