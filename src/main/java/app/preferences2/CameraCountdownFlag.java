/*
 * Immutable UserPreference that carries one boolean for the camera countdown setting and is
 * compared by that value.
 */
package app.preferences2;

import app.model.UserPreference;

public final class CameraCountdownFlag extends UserPreference {
    public final boolean flag;

    public CameraCountdownFlag(boolean z) {
        this.flag = z;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Because the class is final, instanceof matches only this class, so a ContinuousModeFlag
        // with the same flag is not equal to it.
        if (!(object instanceof CameraCountdownFlag)) {
            return false;
        }
        CameraCountdownFlag other = (CameraCountdownFlag) object;
        return this.flag == other.flag;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.flag);
    }

    public final String toString() {
        return "CameraCountdown(flag=" + this.flag + ")";
    }
}
