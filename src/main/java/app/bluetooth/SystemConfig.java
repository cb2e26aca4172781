/*
 * An immutable set of nine boolean device options. It has field-by-field equality, a hash over all
 * nine flags using multiplier 31, and a description that labels each flag with its field name.
 */
package app.bluetooth;

import app.camera4.StringFormatter;

public final class SystemConfig {
    public final boolean ambientNoiseDetectionOn;
    public final boolean ancsNotificationOn;
    public final boolean harDetectionOn;
    public final boolean multipoint;
    public final boolean multipointBothDevicesLostLinkAlert;
    public final boolean smartPowerOffOn;
    public final boolean unplugChargerAutoPowerOn;
    public final boolean useTempleLED;
    public final boolean vaToneSoundOn;

    /**
     * All nine parameters are booleans taken by position in the order unplugChargerAutoPowerOn,
     * multipoint, multipointBothDevicesLostLinkAlert, vaToneSoundOn, harDetectionOn,
     * ambientNoiseDetectionOn, ancsNotificationOn, smartPowerOffOn, useTempleLED. This differs
     * from the field declaration order, and a swap still compiles.
     */
    public SystemConfig(boolean unplugChargerAutoPowerOn, boolean multipoint, boolean multipointBothDevicesLostLinkAlert, boolean vaToneSoundOn, boolean harDetectionOn, boolean ambientNoiseDetectionOn, boolean ancsNotificationOn, boolean smartPowerOffOn, boolean useTempleLED) {
        this.unplugChargerAutoPowerOn = unplugChargerAutoPowerOn;
        this.multipoint = multipoint;
        this.multipointBothDevicesLostLinkAlert = multipointBothDevicesLostLinkAlert;
        this.vaToneSoundOn = vaToneSoundOn;
        this.harDetectionOn = harDetectionOn;
        this.ambientNoiseDetectionOn = ambientNoiseDetectionOn;
        this.ancsNotificationOn = ancsNotificationOn;
        this.smartPowerOffOn = smartPowerOffOn;
        this.useTempleLED = useTempleLED;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SystemConfig)) {
            return false;
        }
        SystemConfig cfg = (SystemConfig) other;
        // Flags are compared in constructor order, and the first mismatch returns false.
        if (this.unplugChargerAutoPowerOn != cfg.unplugChargerAutoPowerOn) {
            return false;
        }
        if (this.multipoint != cfg.multipoint) {
            return false;
        }
        if (this.multipointBothDevicesLostLinkAlert != cfg.multipointBothDevicesLostLinkAlert) {
            return false;
        }
        if (this.vaToneSoundOn != cfg.vaToneSoundOn) {
            return false;
        }
        if (this.harDetectionOn != cfg.harDetectionOn) {
            return false;
        }
        if (this.ambientNoiseDetectionOn != cfg.ambientNoiseDetectionOn) {
            return false;
        }
        if (this.ancsNotificationOn != cfg.ancsNotificationOn) {
            return false;
        }
        if (this.smartPowerOffOn != cfg.smartPowerOffOn) {
            return false;
        }
        if (this.useTempleLED != cfg.useTempleLED) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = Boolean.hashCode(this.unplugChargerAutoPowerOn);
        // Each flag contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        // unplugChargerAutoPowerOn is multiplied by 31 eight times and useTempleLED is added last;
        // int overflow wraps. Example: flipping only useTempleLED from true to false raises the
        // hash by 6, and flipping only smartPowerOffOn raises it by 6 * 31 = 186.
        return Boolean.hashCode(this.useTempleLED) + (((((((h * 31 + Boolean.hashCode(this.multipoint)) * 31 + Boolean.hashCode(this.multipointBothDevicesLostLinkAlert)) * 31 + Boolean.hashCode(this.vaToneSoundOn)) * 31 + Boolean.hashCode(this.harDetectionOn)) * 31 + Boolean.hashCode(this.ambientNoiseDetectionOn)) * 31 + Boolean.hashCode(this.ancsNotificationOn)) * 31 + Boolean.hashCode(this.smartPowerOffOn)) * 31;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("SystemConfig(unplugChargerAutoPowerOn=").append(this.unplugChargerAutoPowerOn).append(", multipoint=").append(this.multipoint).append(", multipointBothDevicesLostLinkAlert=").append(this.multipointBothDevicesLostLinkAlert).append(", vaToneSoundOn=").append(this.vaToneSoundOn).append(", harDetectionOn=").append(this.harDetectionOn).append(", ambientNoiseDetectionOn=").append(this.ambientNoiseDetectionOn).append(", ancsNotificationOn=").append(this.ancsNotificationOn).append(", smartPowerOffOn=").append(this.smartPowerOffOn).append(", useTempleLED=");
        // useTempleLED is the last value and goes to finishDescription together with the closing
        // parenthesis.
        return StringFormatter.finishDescription(builder, this.useTempleLED, ")");
    }

}
