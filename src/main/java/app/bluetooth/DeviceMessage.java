package app.bluetooth;

/**
 * An abstract class that declares no fields or methods.
 */
public abstract class DeviceMessage {
}
