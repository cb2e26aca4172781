package bottomsheet;

/**
 * Ends a dotted builder: appends the separator and the last number, and returns the string
 * (FirmwareVersion's "major.minor.board" + "." + build).
 */
public final class BuilderHelper {
    private BuilderHelper() {
    }

    public static String finish(int value, String separator, StringBuilder builder) {
        return builder.append(separator).append(value).toString();
    }
}
