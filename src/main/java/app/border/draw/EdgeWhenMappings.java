/*
 * Holds an int array sized to the EdgeSide constant count; slot 0 holds 1, slot 1 holds 2, and any
 * other slot stays 0.
 */
package app.border.draw;

import app.coroutine2.EdgeSide;

public abstract class EdgeWhenMappings {
    public static final int[] $SwitchMap$app$coroutine2$EdgeSide;

    static {
        int[] is = new int[EdgeSide.values().length];
        try {
            EdgeSide side = EdgeSide.Start;
            is[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            EdgeSide side = EdgeSide.Start;
            is[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$coroutine2$EdgeSide = is;
    }
}
