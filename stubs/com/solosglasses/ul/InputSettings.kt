// Stand-in for the Solos glasses SDK's input settings (not served on Maven Central), in the package
// the app names (ul): three flags the touchpad's applyInputSettings (MultiDispatcher kind 15) turns
// into input bindings: [a] a PowerOff binding, [b] play and pause music, [c] open and close the
// voice assistant. With all three false the bindings list sent is empty.
package ul

class InputSettings(
    val a: Boolean,
    val b: Boolean,
    val c: Boolean,
)
