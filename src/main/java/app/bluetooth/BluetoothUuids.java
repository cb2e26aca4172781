/*
 * Two fixed UUIDs. The first is the standard Bluetooth Serial Port Profile service UUID.
 */
package app.bluetooth;

import java.util.UUID;

public abstract class BluetoothUuids {
    public static final UUID SERIAL_PORT_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    public static final UUID REMOTE_CONTROL_UUID = UUID.fromString("00001107-D102-11E1-9B23-00025B00A5A5");
}
