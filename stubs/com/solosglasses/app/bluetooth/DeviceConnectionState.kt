// Stand-in for the Solos glasses SDK's camera-link state (not served on Maven Central), in the
// package the app names (app.bluetooth): the state CameraBridge.connectionState reports. The app
// tests for DISCONNECTED; CONNECTED is what a linked camera reports.
package app.bluetooth

enum class DeviceConnectionState {
    DISCONNECTED,
    CONNECTED,
}
