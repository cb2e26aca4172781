package app.bluetooth;

/**
 * Holds one final DeviceInfoProvider reference, set once in the constructor.
 */
public final class SensorHolder {
    public final DeviceInfoProvider inner;

    public SensorHolder(DeviceInfoProvider inner) {
        this.inner = inner;
    }
}
