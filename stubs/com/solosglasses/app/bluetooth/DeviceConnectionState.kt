// Stand-in for the Solos glasses SDK's camera-link state (not served on Maven Central), in the
// package the app names (app.bluetooth): the state CameraBridge.connectionState reports. The app
// only tests for DISCONNECTED, so only that value is named here.
package app.bluetooth

enum class DeviceConnectionState {
    DISCONNECTED,
}
