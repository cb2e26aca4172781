/*
 * Four parameter kinds, with values() cached once in VALUES.
 */
package app.bluetooth;

public enum ParameterType {
    FILTER,
    FREQUENCY,
    GAIN,
    QUALITY;

    public static final ParameterType[] VALUES = values();

    ParameterType() {
    }
}
