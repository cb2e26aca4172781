package app.bluetooth;

/**
 * Wraps one ConfigHolderRouter reference, fixed at construction.
 */
public final class ConfigHolder {
    public final ConfigHolderRouter config;

    public ConfigHolder(ConfigHolderRouter config) {
        this.config = config;
    }
}
