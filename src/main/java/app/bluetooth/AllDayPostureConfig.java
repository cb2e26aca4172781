/*
 * An immutable alert setting made of a reference pitch angle, a maximum pitch angle, a time
 * threshold and an AlertMethod. Equality and the hash use all four fields, and the description
 * names each one.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;

public final class AllDayPostureConfig {
    public final int refPitchAngle;
    public final int maxPitchAngle;
    public final int timeBeyondMaxPitchAngleToAlert;
    public final AlertMethod alertMethod;

    /**
     * Arguments are taken in the order reference angle, maximum angle, time threshold, alert
     * method. No range checks are made, so any int is stored as given.
     */
    public AllDayPostureConfig(int refPitchAngle, int maxPitchAngle, int timeBeyondMaxPitchAngleToAlert, AlertMethod alertMethod) {
        this.refPitchAngle = refPitchAngle;
        this.maxPitchAngle = maxPitchAngle;
        this.timeBeyondMaxPitchAngleToAlert = timeBeyondMaxPitchAngleToAlert;
        this.alertMethod = alertMethod;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllDayPostureConfig)) {
            return false;
        }
        AllDayPostureConfig cfg = (AllDayPostureConfig) other;
        if (this.refPitchAngle != cfg.refPitchAngle) {
            return false;
        }
        if (this.maxPitchAngle != cfg.maxPitchAngle) {
            return false;
        }
        if (this.timeBeyondMaxPitchAngleToAlert != cfg.timeBeyondMaxPitchAngleToAlert) {
            return false;
        }
        // alertMethod is compared with != (identity), not equals(), so two null alert methods
        // count as equal.
        if (this.alertMethod != cfg.alertMethod) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = Integer.hashCode(this.refPitchAngle);
        // alertMethod.hashCode() is called directly, so a null alertMethod throws
        // NullPointerException here. equals and toString accept null, because StringBuilder.append
        // writes the text null.
        return this.alertMethod.hashCode() + DateFormatter.combineHash(this.timeBeyondMaxPitchAngleToAlert, DateFormatter.combineHash(this.maxPitchAngle, h * 31));
    }

    public String toString() {
        return StringFormatter.beginDescription("AllDayPostureConfig(refPitchAngle=", this.refPitchAngle, ", maxPitchAngle=", this.maxPitchAngle, ", timeBeyondMaxPitchAngleToAlert=").append(this.timeBeyondMaxPitchAngleToAlert).append(", alertMethod=").append(this.alertMethod).append(")").toString();
    }

}
