// androidx.compose.animation.core.AnimateAsStateKt (b = animateFloatAsState(targetValue, animationSpec) with $default mask)
package g1;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class e_2 {
    private e_2() {}

    /** animateFloatAsState(targetValue, animationSpec, visibilityThreshold, label, finishedListener): the last three are defaults */
    public static State<Float> b(float targetValue, AnimationSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        return AnimateAsStateKt.animateFloatAsState(targetValue, animationSpec, 0.01f, null, (Function1<? super Float, kotlin.Unit>) null,
                composer, changed, defaults | 28);
    }
}
