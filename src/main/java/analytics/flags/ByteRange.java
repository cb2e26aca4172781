/*
 * Immutable pair of a long position and an int length; EMPTY is one shared zero-length instance at
 * position 0.
 */
package analytics.flags;

import app.text.StringUtils;

public final class ByteRange {
    public static final ByteRange EMPTY = new ByteRange(0, 0);
    public final long position;
    public final int length;

    public ByteRange(final long position, final int length) {
        this.position = position;
        this.length = length;
    }

    @Override
    public String toString() {
        // The builder stops after "length="; StringUtils.appendAndBuild is handed the length and
        // the closing bracket to finish the text.
        StringBuilder builder = new StringBuilder()
                .append(ByteRange.class.getSimpleName())
                .append("[position=")
                .append(position)
                .append(", length=");
        return StringUtils.appendAndBuild(length, "]", builder);
    }
}
