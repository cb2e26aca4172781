/*
 * Immutable four-part firmware version with a dotted string form, value equality and hashing over
 * major, minor, board and build, compared and hashed in that order.
 */
package app.bluetooth;

import app.camera.DateFormatter;
import app.camera4.StringFormatter;
import bottomsheet.BuilderHelper;

public final class FirmwareVersion {
    public final int major;
    public final int minor;
    public final int board;
    public final int build;

    public FirmwareVersion(int major, int minor, int board, int build) {
        this.major = major;
        this.minor = minor;
        this.board = board;
        this.build = build;
    }

    public final String toVersionString() {
        // Writes major, minor and board joined by dots, so 1, 2, 3 gives "1.2.3". It then passes
        // build, a "." separator and the builder to BuilderHelper.finish, whose result is
        // returned.
        StringBuilder sb = new StringBuilder();
        sb.append(this.major).append(".");
        sb.append(this.minor).append(".");
        sb.append(this.board);
        return BuilderHelper.finish(this.build, ".", sb);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwareVersion)) {
            return false;
        }
        FirmwareVersion otherVersion = (FirmwareVersion) other;
        if (this.major != otherVersion.major) {
            return false;
        }
        if (this.minor != otherVersion.minor) {
            return false;
        }
        if (this.board != otherVersion.board) {
            return false;
        }
        if (this.build != otherVersion.build) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // major is hashed and multiplied by 31, minor and then board are folded in with
        // combineHash, and build is added last.
        return Integer.hashCode(this.build) + DateFormatter.combineHash(this.board, DateFormatter.combineHash(this.minor, Integer.hashCode(this.major) * 31));
    }

    @Override
    public final String toString() {
        // The printed label reads FirmwareVer, not the class name.
        return StringFormatter.startBuilder("FirmwareVer(major=", this.major, ", minor=", this.minor, ", board=")
                .append(this.board).append(", build=").append(this.build).append(")").toString();
    }
}
