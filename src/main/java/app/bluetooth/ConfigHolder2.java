/*
 * Wraps one PacketStreamFeature, set once in the constructor.
 */
package app.bluetooth;

public final class ConfigHolder2 {

    public final PacketStreamFeature config;

    public ConfigHolder2(PacketStreamFeature config) {
        this.config = config;
    }
}
