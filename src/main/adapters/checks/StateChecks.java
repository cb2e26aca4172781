// androidx.media3.common.util.Assertions.checkState (media3's LoudnessCodecController)
package checks;

/**
 * Static pass-through to media3's Assertions.checkState for callers outside media3.
 */
public final class StateChecks {
    private StateChecks() {}

    public static void checkState(boolean expression) {
        // Fails through media3's Assertions when expression is false.
        androidx.media3.common.util.Assertions.checkState(expression);
    }
}
