/*
 * Wraps one DeviceSettingsProvider reference, fixed at construction.
 */
package app.bluetooth;

public final class ConnectionHolder {
    public final DeviceSettingsProvider connection;

    public ConnectionHolder(DeviceSettingsProvider deviceSettingsProvider) {
        this.connection = deviceSettingsProvider;
    }
}
