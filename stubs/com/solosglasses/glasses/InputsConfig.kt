// Stand-in for the Solos glasses SDK's touchpad configuration (not served on Maven Central), in the
// package the app names (glasses): what the "inputs" feature's readConfig answers, which
// DeviceStatusReader.getInputsConfig turns into an InputsStatus (TapSensitivity) field by field.
package glasses

class InputsConfig(
    val configuration: Int,
    val debounceEnabled: Boolean,
    val buzzEnabled: Boolean,
    val autoSleepInhibited: Boolean,
)
