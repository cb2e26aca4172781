/*
 * Immutable set of fourteen boolean sensor and gesture flags, from accelerometer to extra, with
 * value equality, hashing and a text form. equals needs every flag to match, hashCode folds the
 * flags in declaration order through HashCodes.combine, and toString writes them in the same
 * order. A new flag therefore has to be added to the constructor and to all three methods at the
 * matching position, or equal objects and their printed form drift apart.
 */
package app.bluetooth;

import coroutines.context.HashCodes;

public final class SensorConfig {
    /**
     * Each flag is stored once by the constructor and never changes. The names carry the meaning;
     * the class only stores, compares and prints the flags.
     */
    public final boolean accelerometer;
    public final boolean gyroscope;
    public final boolean magnetometer;
    public final boolean proximity;
    public final boolean touch;
    public final boolean singleTap;
    public final boolean doubleTap;
    public final boolean button;
    public final boolean stepCount;
    public final boolean fall;
    public final boolean activity;
    public final boolean significantMotion;
    public final boolean orientation;
    public final boolean extra;

    /**
     * All fourteen parameters are booleans in field order. Swapping two arguments compiles without
     * warning and simply sets the wrong flags.
     */
    public SensorConfig(boolean accelerometer, boolean gyroscope, boolean magnetometer,
            boolean proximity, boolean touch, boolean singleTap, boolean doubleTap,
            boolean button, boolean stepCount, boolean fall, boolean activity,
            boolean significantMotion, boolean orientation, boolean extra) {
        this.accelerometer = accelerometer;
        this.gyroscope = gyroscope;
        this.magnetometer = magnetometer;
        this.proximity = proximity;
        this.touch = touch;
        this.singleTap = singleTap;
        this.doubleTap = doubleTap;
        this.button = button;
        this.stepCount = stepCount;
        this.fall = fall;
        this.activity = activity;
        this.significantMotion = significantMotion;
        this.orientation = orientation;
        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first. instanceof then rejects null and other types, and the
        // flags are compared one by one, returning false at the first difference.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SensorConfig)) {
            return false;
        }

        SensorConfig otherConfig = (SensorConfig) other;

        if (this.accelerometer != otherConfig.accelerometer)
            return false;
        if (this.gyroscope != otherConfig.gyroscope)
            return false;
        if (this.magnetometer != otherConfig.magnetometer)
            return false;
        if (this.proximity != otherConfig.proximity)
            return false;
        if (this.touch != otherConfig.touch)
            return false;
        if (this.singleTap != otherConfig.singleTap)
            return false;
        if (this.doubleTap != otherConfig.doubleTap)
            return false;
        if (this.button != otherConfig.button)
            return false;
        if (this.stepCount != otherConfig.stepCount)
            return false;
        if (this.fall != otherConfig.fall)
            return false;
        if (this.activity != otherConfig.activity)
            return false;
        if (this.significantMotion != otherConfig.significantMotion)
            return false;
        if (this.orientation != otherConfig.orientation)
            return false;
        if (this.extra != otherConfig.extra)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true accelerometer starts
        // the result at 1231 * 31 = 38161 and a false one at 1237 * 31 = 38347. The next twelve
        // flags, gyroscope through orientation, are folded in with HashCodes.combine, and extra's
        // hash is added at the end.
        int result = Boolean.hashCode(this.accelerometer) * 31;
        result = HashCodes.combine(result, this.gyroscope);
        result = HashCodes.combine(result, this.magnetometer);
        result = HashCodes.combine(result, this.proximity);
        result = HashCodes.combine(result, this.touch);
        result = HashCodes.combine(result, this.singleTap);
        result = HashCodes.combine(result, this.doubleTap);
        result = HashCodes.combine(result, this.button);
        result = HashCodes.combine(result, this.stepCount);
        result = HashCodes.combine(result, this.fall);
        result = HashCodes.combine(result, this.activity);
        result = HashCodes.combine(result, this.significantMotion);
        result = HashCodes.combine(result, this.orientation);
        return Boolean.hashCode(this.extra) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Flags are written in declaration order, each appended as a boolean, so the values print
        // as true or false.
        sb.append("SensorConfig(accelerometer=").append(this.accelerometer);
        sb.append("").append(this.gyroscope);
        sb.append(", magnetometer=").append(this.magnetometer);
        sb.append(", proximity=").append(this.proximity);
        sb.append(", touch=").append(this.touch);
        sb.append(", singleTap=").append(this.singleTap);
        sb.append(", doubleTap=").append(this.doubleTap);
        sb.append(", button=").append(this.button);
        sb.append(", stepCount=").append(this.stepCount);
        sb.append(", fall=").append(this.fall);
        sb.append(", activity=").append(this.activity);
        sb.append(", significantMotion=").append(this.significantMotion);
        sb.append(", orientation=").append(this.orientation);
        sb.append("").append(this.extra);
        sb.append(")");
        return sb.toString();
    }
}
