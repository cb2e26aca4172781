// androidx.compose.animation.AndroidFlingSpline (Kotlin-internal object): result(t) = flingPosition(t)
package fling;

import androidx.compose.animation.AndroidFlingSpline;

public final class FlingSpline {
    private FlingSpline() {}

    /**
     * Each call queries the library spline and wraps its result in a new Result.
     */
    public static Result result(float time) {
        return new Result(AndroidFlingSpline.INSTANCE.flingPosition(time));
    }

    /** androidx.compose.animation.AndroidFlingSpline.FlingResult */
    public static final class Result {
        /**
         * The getters below read straight through to this library result, so the values never
         * diverge.
         */
        private final AndroidFlingSpline.FlingResult result;

        /**
         * The constructor is package-private, so Result objects come only from result().
         */
        Result(AndroidFlingSpline.FlingResult result) {
            this.result = result;
        }

        public float getDistanceCoefficient() {
            return result.getDistanceCoefficient();
        }

        public float getVelocityCoefficient() {
            return result.getVelocityCoefficient();
        }
    }
}
