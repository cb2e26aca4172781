package app.text;

/**
 * String-building steps shared by the data classes' toString and the log messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendPairs(StringBuilder builder, int value, String label, int nextValue, String nextLabel) {
        builder.append(value).append(label).append(nextValue).append(nextLabel);
    }

    /** Appends a value, the next label, the next value and the label after it. */
    public static void appendFields(StringBuilder builder, int value, String label, int nextValue, String nextLabel) {
        appendPairs(builder, value, label, nextValue, nextLabel);
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendClosing(int value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String appendAndBuild(int value, String end, StringBuilder builder) {
        return appendClosing(value, end, builder);
    }

    /** The prefix followed by the number, e.g. (7, "UNKNOWN ") gives "UNKNOWN 7". */
    public static String concatNumber(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
