/*
 * Filter kinds. VALUES caches values() once, because each values() call returns a new array.
 */
package app.bluetooth;

public enum FilterType {
    BYPASS,
    LOW_PASS_1,
    HIGH_PASS_1,
    ALL_PASS_1,
    LOW_SHELF_1,
    HIGH_SHELF_1,
    TILT_1,
    LOW_PASS_2,
    HIGH_PASS_2,
    ALL_PASS_2,
    LOW_SHELF_2,
    HIGH_SHELF_2,
    TILT_2,
    PARAMETRIC_EQUALIZER;

    public static final FilterType[] VALUES = values();

    FilterType() {
    }
}
