// Stand-in for the Solos glasses SDK's input modifier (not served on Maven Central), in the package
// the app names (app.bluetooth): the touchpad's applyInputSettings (MultiDispatcher kind 15) binds
// every function with no modifier, the one entry it names.
package app.bluetooth

enum class InputModifier {
    None,
}
