// androidx.compose.animation.core.Animations (Kotlin-internal interface: get(i) is the FloatAnimationSpec of dimension i).
// vectorized(a) is VectorizedFloatAnimationSpec's internal constructor taking Animations, which Kotlin can't call.
package anim;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public interface AnimationSet extends Animations {
    @Override
    FloatAnimationSpec get(int index);

    static VectorizedFloatAnimationSpec<AnimationVector> vectorized(Animations animations) {
        return new VectorizedFloatAnimationSpec<>(animations);
    }
}
