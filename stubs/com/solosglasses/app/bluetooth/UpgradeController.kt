// Stand-in for the glasses SDK's firmware-upgrade controller (not served on Maven Central), in the
// package the app names (app.bluetooth): BluetoothMessageHandler sets its [state] (3 on a confirmed
// step, 4 when the upgrade ends) and reads its [session] (the connected-device core, Qcc5126Core).
// Plain stand-in for the device: it keeps the state it is given; no upgrade runs.
package app.bluetooth

class UpgradeController(@JvmField val session: Any?) {
    var state: Int = 0
}
