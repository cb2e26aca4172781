// androidx.compose.animation.core helpers, R8-merged: InfiniteTransitionKt (o = rememberInfiniteTransition, f = animateFloat),
// AnimationSpecKt (n = infiniteRepeatable$default, q = tween$default), AnimatableKt (a = Animatable),
// VectorConvertersKt (j = Float.VectorConverter). Java can't name the mangled infiniteRepeatable-9IiC70o, so it is looked up.
package g1;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationConstants;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.DurationBasedAnimationSpec;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.InfiniteRepeatableSpec;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.InfiniteTransitionKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.internal.FloatCompanionObject;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class d_2 {
    private d_2() {}

    /** Float.VectorConverter */
    public static final TwoWayConverter<Float, AnimationVector1D> j = VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE);

    private static final MethodHandle INFINITE_REPEATABLE;
    static {
        try {
            INFINITE_REPEATABLE = MethodHandles.publicLookup().findStatic(AnimationSpecKt.class, "infiniteRepeatable-9IiC70o$default",
                    MethodType.methodType(InfiniteRepeatableSpec.class, DurationBasedAnimationSpec.class, RepeatMode.class, long.class,
                            int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("infiniteRepeatable-9IiC70o$default", e);
        }
    }

    /** rememberInfiniteTransition(label) with $default mask (label is always the default here) */
    public static InfiniteTransition o(int defaults, Composer composer) {
        return InfiniteTransitionKt.rememberInfiniteTransition(null, composer, 0, defaults | 1);
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label); the returned State is the transition's
     *  TransitionAnimationState */
    public static InfiniteTransition.TransitionAnimationState f(InfiniteTransition transition, float initialValue, float targetValue,
                                                              InfiniteRepeatableSpec<Float> animationSpec, Composer composer, int changed, int defaults) {
        return (InfiniteTransition.TransitionAnimationState) InfiniteTransitionKt.animateFloat(transition, initialValue, targetValue,
                animationSpec, null, composer, changed, defaults | 8);
    }

    /** infiniteRepeatable(animation, repeatMode, initialStartOffset) with $default mask */
    public static <T> InfiniteRepeatableSpec<T> n(DurationBasedAnimationSpec<T> animation, RepeatMode repeatMode, int defaults) {
        try {
            return (InfiniteRepeatableSpec<T>) INFINITE_REPEATABLE.invokeExact(animation, repeatMode, 0L, defaults, (Object) null);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }

    /** tween(durationMillis, delayMillis, easing) with $default mask. R8 dropped delayMillis: every caller that passes one
     *  passes 90 (AnimatedContent's fade-in delay), so it is 90 unless the mask leaves it at its default 0. */
    public static <T> TweenSpec<T> q(int durationMillis, int defaults, Easing easing) {
        return AnimationSpecKt.tween((defaults & 1) != 0 ? AnimationConstants.DefaultDurationMillis : durationMillis,
                (defaults & 2) != 0 ? 0 : 90,
                (defaults & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing);
    }

    /** Animatable(initialValue) */
    public static Animatable<Float, AnimationVector1D> a(float initialValue) {
        return AnimatableKt.Animatable(initialValue, Spring.DefaultDisplacementThreshold);
    }
}
