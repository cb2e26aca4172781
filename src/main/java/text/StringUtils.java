package text;

/**
 * String-building steps shared by the data classes' toString.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendPairs(StringBuilder builder, int value, String label, int nextValue, String nextLabel) {
        app.text.StringUtils.appendPairs(builder, value, label, nextValue, nextLabel);
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendAndBuild(long value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }
}
