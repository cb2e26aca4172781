package app.bluetooth;

/**
 * Wraps one DeviceConfig reference, fixed at construction.
 */
public final class ConfigHolder {
    public final DeviceConfig config;

    public ConfigHolder(DeviceConfig config) {
        this.config = config;
    }
}
