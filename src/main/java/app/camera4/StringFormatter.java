package app.camera4;

/**
 * String-building steps the data classes' toString share: each starts a builder with a label, a
 * field value, the next label, the next value and the label after it, or ends one.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder startBuilder(String start, int first, String second, int secondValue, String next) {
        return new StringBuilder(start).append(first).append(second).append(secondValue).append(next);
    }

    public static StringBuilder beginDescription(String start, int first, String second, int secondValue, String next) {
        return startBuilder(start, first, second, secondValue, next);
    }

    public static StringBuilder newBuilder(String start, int first, String second, int secondValue, String next) {
        return startBuilder(start, first, second, secondValue, next);
    }

    /** Appends the last value and the closing text, and returns the finished string. */
    public static String finishDescription(StringBuilder builder, boolean value, String end) {
        return builder.append(value).append(end).toString();
    }
}
