// Stand-in for a Solos glasses SDK class (not served on Maven Central), in the package the app names
// (app.bluetooth): the gate the camera's system switch (MultiDispatcher kind 13, maybeRequestSystemUpdate)
// passes first, through the shared instance [a]. No glasses are reachable here, so there is nothing
// to wait for and c() returns at once.
package app.bluetooth

class SessionGate {
    fun c() {}

    companion object {
        @JvmField
        val a = SessionGate()
    }
}
