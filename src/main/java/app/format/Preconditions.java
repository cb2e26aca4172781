package app.format;

import app.camera4.StringFormatter;

/**
 * The toString step of the two-Int data classes: label, value, label, value, closing text, as one
 * string.
 */
public final class Preconditions {
    private Preconditions() {
    }

    public static String describe(String start, int first, String second, int secondValue, String end) {
        return StringFormatter.startBuilder(start, first, second, secondValue, end).toString();
    }
}
