package app.bluetooth

/**
 * Stand-in for the glasses SDK's GAIA controller (the SDK is not served on Maven Central), with
 * the members its callers use. The glasses manager keeps it in its field c: DeviceSession wires the
 * GAIA handlers and the session into it and takes them out again on close, and each feature router
 * (ResponseRouter.bleManager) sends its requests through [commandHandler].
 *
 * [serviceConnection] is the connection to the bound GAIA service: its gaiaManagers receive the
 * packets the glasses send (BluetoothMessageHandler), its service is the bound service and its
 * session the GAIA session linked to it.
 */
class GaiaController(@JvmField val serviceConnection: BleScanManager) {
    @JvmField var commandHandler: GaiaCommandHandler? = null
    @JvmField var streamHandler: GaiaStreamHandler? = null
    @JvmField var auxStreamHandler: GaiaStreamHandler? = null
    @JvmField var gaiaSession: c4.GaiaSession? = null

    /** Handed to each new GAIA session as its listener. */
    @JvmField var sessionListener: Any? = null
}
