// Stand-in for the Solos glasses SDK's link state (not served on Maven Central), in the package the
// app names (app.solos.camera): whether the glasses are connected.
package app.solos.camera

enum class ConnectionState {
    CONNECTED,
    DISCONNECTED,
}
