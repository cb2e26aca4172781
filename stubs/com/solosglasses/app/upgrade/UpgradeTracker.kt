// Stand-in for the glasses SDK's firmware-upgrade tracker (not served on Maven Central), in the
// package the app names (app.upgrade): what BluetoothMessageHandler reads and writes on upgrade
// events: [startTime] (elapsedRealtime of the upgrade's start, 0 while none is recorded), the
// upgrade [service] (an android Service that is an app.bluetooth.UpgradeService) and the
// [controller] (app.bluetooth.UpgradeController). Plain stand-in for the device: nothing is set here.
package app.upgrade

class UpgradeTracker {
    @JvmField var startTime: Long = 0L
    @JvmField var service: Any? = null
    @JvmField var controller: Any? = null
}
