// Stand-in for the glasses SDK's firmware-upgrade service callbacks (not served on Maven Central), in
// the package the app names (app.bluetooth): BluetoothMessageHandler casts the upgrade tracker's
// service to it and calls these on a disconnect, a finished upgrade and a confirmation the upgrade
// asks for. Plain stand-in for the device: nothing implements it here, as no upgrade runs.
package app.bluetooth

interface UpgradeService {
    fun onDisconnected()
    fun onUpgradeFinished()
    fun onConfirmationRequired()
}
