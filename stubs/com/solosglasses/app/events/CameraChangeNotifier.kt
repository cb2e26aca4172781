// Stand-in for the Solos glasses SDK's camera-change notice (not served on Maven Central), in the
// package the app names (app.events): the function CameraConnection applies to each listener in
// its disconnectListeners set when the active camera is set or dropped (kind 1). Nothing in the app
// adds a listener to that set, so the stand-in names no listener call.
package app.events

class CameraChangeNotifier(val kind: Int) : (Any?) -> Any? {
    override fun invoke(listener: Any?): Any? = Unit
}
