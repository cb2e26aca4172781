// androidx.compose.animation.FlingCalculator (Kotlin-internal): hands on to the library's calculator; friction and
// physicalCoefficient are its private fields, deceleration(v) its private getSplineDeceleration(v).
package fling;

import androidx.compose.animation.AndroidFlingSpline;
import androidx.compose.ui.unit.Density;
import java.lang.reflect.Field;

public final class FlingCalculator {
    /**
     * Every fling query except deceleration is answered by this library instance.
     */
    private final androidx.compose.animation.FlingCalculator calculator;
    /**
     * This is kept alongside the coefficient so deceleration can rebuild the friction product
     * itself.
     */
    private final float friction;
    private final float physicalCoefficient;

    /**
     * The private coefficient is read once here; a reflection failure becomes
     * IllegalStateException, so construction fails outright.
     */
    public FlingCalculator(float friction, Density density) {
        this.calculator = new androidx.compose.animation.FlingCalculator(friction, density);
        this.friction = friction;
        try {
            // The string must match the library's private field name exactly, or
            // NoSuchFieldException is thrown.
            Field field = androidx.compose.animation.FlingCalculator.class.getDeclaredField("magicPhysicalCoefficient");
            // This is needed because the field is private; without it getFloat throws
            // IllegalAccessException.
            field.setAccessible(true);
            this.physicalCoefficient = field.getFloat(calculator);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public float getFriction() {
        return friction;
    }

    public float getPhysicalCoefficient() {
        return physicalCoefficient;
    }

    /**
     * This rebuilds the library's private deceleration: friction 0.5 with coefficient 2 passes 1.0
     * to the spline.
     */
    public double deceleration(float velocity) {
        return AndroidFlingSpline.INSTANCE.deceleration(velocity, friction * physicalCoefficient);
    }

    /**
     * Each call wraps a fresh library FlingInfo.
     */
    public Info flingInfo(float velocity) {
        return new Info(calculator.flingInfo(velocity));
    }

    /** androidx.compose.animation.FlingCalculator.FlingInfo */
    public static final class Info {
        private final androidx.compose.animation.FlingCalculator.FlingInfo info;

        /**
         * The constructor is package-private, so only flingInfo creates Info objects.
         */
        Info(androidx.compose.animation.FlingCalculator.FlingInfo info) {
            this.info = info;
        }

        public float getInitialVelocity() {
            return info.getInitialVelocity();
        }

        public float getDistance() {
            return info.getDistance();
        }

        public long getDuration() {
            return info.getDuration();
        }
    }
}
