package strings;

/**
 * String-building step shared by error messages.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The prefix followed by the number, e.g. (-90, "Invalid rotation degrees: "). */
    public static String concat(int value, String prefix) {
        return app.text.StringUtils.concatNumber(value, prefix);
    }
}
