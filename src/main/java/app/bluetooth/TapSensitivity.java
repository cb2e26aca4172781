/*
 * An immutable value made of a sensitivity number and three axis flags. Equality and the hash use
 * all four fields, and the description gives the axes short labels.
 */
package app.bluetooth;

public final class TapSensitivity {
    public final int value;
    public final boolean xAxis;
    public final boolean yAxis;
    public final boolean zAxis;

    /**
     * Groups tap sensitivity value and axis enable flags.
     */
    public TapSensitivity(int value, boolean xAxis, boolean yAxis, boolean zAxis) {
        this.value = value;
        this.xAxis = xAxis;
        this.yAxis = yAxis;
        this.zAxis = zAxis;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TapSensitivity)) {
            return false;
        }
        TapSensitivity s = (TapSensitivity) other;
        if (this.value != s.value) {
            return false;
        }
        if (this.xAxis != s.xAxis) {
            return false;
        }
        if (this.yAxis != s.yAxis) {
            return false;
        }
        if (this.zAxis != s.zAxis) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = Integer.hashCode(this.value);
        // Example: value 3 with x true, y false and z true. (3 * 31 + 1231) = 1324, then 1324 * 31
        // + 1237 = 42281, then 42281 * 31 = 1310711, plus 1231 gives 1311942.
        return Boolean.hashCode(this.zAxis) + ((h * 31 + Boolean.hashCode(this.xAxis)) * 31 + Boolean.hashCode(this.yAxis)) * 31;
    }

    public String toString() {
        // The axis fields appear as x, y and z, not by their field names.
        return "TapSensitivity(value=" + this.value + ", x=" + this.xAxis + ", y=" + this.yAxis + ", z=" + this.zAxis + ")";
    }
}
