package device.status

import app.bluetooth.TapSensitivity

/**
 * [TapSensitivity] under the name [DeviceStatusReader.getInputsConfig] returns it by: the touchpad
 * configuration of the `inputs` feature, one value and three flags. SolosViewModel writes a
 * TapSensitivity to that feature and reads the same configuration back through its `value`.
 */
typealias InputsStatus = TapSensitivity
