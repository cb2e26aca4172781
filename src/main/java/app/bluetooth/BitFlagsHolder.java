/*
 * Wraps one DeviceStateProvider and offers a static test of a single bit in an int.
 */
package app.bluetooth;

public final class BitFlagsHolder {
    public final DeviceStateProvider stateProvider;

    public BitFlagsHolder(DeviceStateProvider deviceStateProvider) {
        this.stateProvider = deviceStateProvider;
    }

    /**
     * Example: flags 5 and bit 2 give 5 & 4 = 4, so true; bit 1 gives 5 & 2 = 0, so false.
     */
    public static final boolean isBitSet(int flags, int bit) {
        return (flags & (1 << bit)) != 0;
    }
}
