// androidx.compose.animation platformFlingScrollFriction (SplineBasedFloatDecayAnimationSpec.android.kt, Kotlin-internal)
package fling;

public final class FlingDefaults {
    private FlingDefaults() {}

    /**
     * The value is captured once when FlingDefaults initializes; every read returns that same
     * value without calling the library again.
     */
    public static final float friction = androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt.getPlatformFlingScrollFriction();
}
