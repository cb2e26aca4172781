// androidx.compose.animation.core.AnimationVector's Kotlin-internal members size and get(i) (compiled as getSize$animation_core / get$animation_core)
package anim;

import androidx.compose.animation.core.AnimationVector;

public final class VectorComponents {
    private VectorComponents() {}

    public static int size(AnimationVector vector) {
        return vector.getSize$animation_core();
    }

    public static float get(AnimationVector vector, int index) {
        return vector.get$animation_core(index);
    }
}
