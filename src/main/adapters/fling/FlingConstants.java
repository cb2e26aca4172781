// androidx.compose.animation FlingCalculator.kt's private DecelerationRate (read reflectively from FlingCalculatorKt)
package fling;

import java.lang.reflect.Field;

public final class FlingConstants {
    private FlingConstants() {}

    /**
     * The value is read once at class load; a reflection failure makes the first use throw
     * ExceptionInInitializerError.
     */
    public static final float decelerationRate = read();

    private static float read() {
        try {
            // Top-level Kotlin values live as static fields of the file's class, hence
            // FlingCalculatorKt.
            Field field = androidx.compose.animation.FlingCalculatorKt.class.getDeclaredField("DecelerationRate");
            field.setAccessible(true);
            // A null receiver works because the field is static.
            return field.getFloat(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
