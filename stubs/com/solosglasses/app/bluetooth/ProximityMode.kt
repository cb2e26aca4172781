// Stand-in for the Solos glasses SDK's proximity mode (not served on Maven Central), in the package
// the app names (app.bluetooth): the mode ProximityEvent and GestureEvent carry. The app only passes
// it on, so no values are named here.
package app.bluetooth

enum class ProximityMode
