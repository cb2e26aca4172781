// Stand-in for the Solos glasses SDK's connection callback (not served on Maven Central), in the
// package the app names (app.solos.camera): told each time the glasses' link state changes.
package app.solos.camera

interface ConnectionStatusListener {
    fun onStatusChanged(status: ConnectionState)
}
