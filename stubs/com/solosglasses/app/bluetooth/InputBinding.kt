// Stand-in for the Solos glasses SDK's input binding (not served on Maven Central), in the package
// the app names (app.bluetooth): one touchpad function with the two modifiers it is bound under, as
// the touchpad's applyInputSettings (MultiDispatcher kind 15) builds them for the "inputs" feature.
package app.bluetooth

class InputBinding(
    val function: InputFunction,
    val firstModifier: InputModifier,
    val secondModifier: InputModifier,
)
