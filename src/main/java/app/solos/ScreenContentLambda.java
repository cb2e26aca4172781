package app.solos;

// Kinds 1 (a lazy list item) and 2 (a text handle drawn from a modifier) are Compose foundation's
// own lazy-layout and text internals, which no public call reaches and Compose runs itself; they
// stand in ScreenContentLambdaLibraryKinds.java, which stays out of the build (README).
/**
 * Three composable bodies chosen by the constructor used: 0 is the slider, 1 is a list item, 2
 * renders a modifier.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final int value;

    public ScreenContentLambda(int i, int i2, kotlin.jvm.functions.Function1 onValueChange) {
        this.kind = 0;
        this.value = i;
        this.target = onValueChange;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                GlassesScreens.TapSensitivitySlider(this.value, (kotlin.jvm.functions.Function1) this.target, composer, t2.s_2.D(1));
                break;
        }
        return fo.a0_2.a;
    }
}
