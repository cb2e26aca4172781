package app.solos;

import app.task.j1_2;

/**
 * The library kinds of the merged class ScreenContentLambda (ScreenContentLambda.java builds the
 * app's kind 0, the tap-sensitivity slider). Left out: kind 1 is Compose foundation's lazy list item
 * (LazyListItemProvider internals) and kind 2 a foundation text handle drawn from a modifier; both
 * inline internal members that no public call reaches, and Compose runs its own copies. No app file
 * constructs them.
 */
/**
 * Three composable bodies chosen by the constructor used: 0 is the slider, 1 is a list item, 2
 * renders a modifier.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final int value;

    public ScreenContentLambda(s1.h_2 itemScope, int i) {
        this.kind = 1;
        this.target = itemScope;
        this.value = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                int i = intValue & 1;
                // With the low two flag bits equal to 2 the second argument is false. For example,
                // intValue 2 gives false and intValue 3 gives true.
                if (composer2.shouldExecute((intValue & 3) != 2, i)) {
                    s1.h_2 itemScope = (s1.h_2) this.target;
                    int i2 = this.value;
                    j1_2 intervals = itemScope.b.a;
                    // For example, with i2 = 7 and interval.a = 5, the item receives local index
                    // 2.
                    t1.h_2 interval = intervals.i(i2);
                    // Render the item at its position relative to the start of its interval.
                    ((androidx.compose.runtime.internal.ComposableLambda) interval.c.d).j(itemScope.c, i2 - interval.a, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return fo.a0_2.a;
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags = t2.s_2.D(1);
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.target;
                x1.b_2.b(modifier, composer3, updateChangedFlags, this.value);
                break;
        }
        return fo.a0_2.a;
    }

    public ScreenContentLambda(androidx.compose.ui.Modifier modifier, int i, int i2) {
        this.kind = 2;
        this.target = modifier;
        this.value = i2;
    }
}
