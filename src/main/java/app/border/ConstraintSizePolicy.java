/*
 * Stateless measure policy, shared through INSTANCE, that ignores its children list. It reports a
 * layout exactly as wide and tall as the incoming bounds, read with widthOf and heightOf, with no
 * alignment lines and a fixed CaseLambda placement.
 */
package app.border;

import app.collections.EmptyMapping;
import app.coroutine2.CaseLambda;
import app.dispatch3.MeasureContext;
import app.dispatch3.MeasureOutcome;
import app.dispatch3.ModifierState;
import app.unit.LayoutBounds;
import java.util.List;

public final class ConstraintSizePolicy implements ModifierState {
    public static final ConstraintSizePolicy INSTANCE = new ConstraintSizePolicy();

    @Override
    public final MeasureOutcome measure(MeasureContext context, List list, long bounds) {
        int width = LayoutBounds.widthOf(bounds);
        int height = LayoutBounds.heightOf(bounds);
        CaseLambda placement = new CaseLambda(8);
        return context.layout(width, height, EmptyMapping.INSTANCE, placement);
    }
}
