/*
 * An immutable major, minor, patch triple with equality over all three fields. toString joins them
 * with dots: 1, 2 and 10 give "1.2.10", with no padding. The class defines no ordering.
 */
package app.bluetooth;

import app.camera.DateFormatter;

public final class VersionTriple {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionTriple(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VersionTriple)) {
            return false;
        }
        VersionTriple v = (VersionTriple) other;
        if (this.major != v.major) {
            return false;
        }
        if (this.minor != v.minor) {
            return false;
        }
        if (this.patch != v.patch) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = Integer.hashCode(this.major);
        // The hash starts from major times 31, folds in minor through combineHash, and then adds
        // patch, so all three compared fields feed the hash.
        return Integer.hashCode(this.patch) + DateFormatter.combineHash(this.minor, h * 31);
    }

    public String toString() {
        return this.major + "." + this.minor + "." + this.patch;
    }

}
