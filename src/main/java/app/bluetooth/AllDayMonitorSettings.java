/*
 * Holds two immutable on/off flags, step counting and posture, as a value object whose equality,
 * hash code and text form depend only on those two flags.
 */
package app.bluetooth;

public final class AllDayMonitorSettings {

    public final boolean stepCount;
    public final boolean posture;

    public AllDayMonitorSettings(boolean stepCount, boolean posture) {
        this.stepCount = stepCount;
        this.posture = posture;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllDayMonitorSettings)) {
            return false;
        }
        AllDayMonitorSettings allDayMonitorSettings = (AllDayMonitorSettings) obj;
        return this.stepCount == allDayMonitorSettings.stepCount && this.posture == allDayMonitorSettings.posture;
    }

    public final int hashCode() {
        // The step-count hash is multiplied by 31 and the posture hash added, so swapping the two
        // flags normally gives a different result.
        return Boolean.hashCode(this.posture) + (Boolean.hashCode(this.stepCount) * 31);
    }

    public final String toString() {
        return "AllDayMonitorSettings(stepcount=" + this.stepCount + ", posture=" + this.posture + ")";
    }
}
