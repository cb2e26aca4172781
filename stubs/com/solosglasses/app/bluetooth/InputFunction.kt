// Stand-in for the Solos glasses SDK's input functions (not served on Maven Central), in the package
// the app names (app.bluetooth): what a touchpad binding triggers. The touchpad's applyInputSettings
// (MultiDispatcher kind 15) names this enum SensorFeature, a name app.bluetooth's "inputs" feature
// class holds already, so it imports it under that name.
package app.bluetooth

enum class InputFunction {
    PowerOff,
    PlayMusic,
    PauseMusic,
    OpenVoiceAssistant,
    CloseVoiceAssistant,
}
