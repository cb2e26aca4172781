/*
 * Implements two three-argument callbacks chosen by kind, both driven by the stored Function0.
 * Kind 0 acts as a composable modifier factory: it reads the local indication, keeps an
 * InteractionTracker across recompositions only when that indication is null, and passes both,
 * with the Function0, to b_2.a. Any other kind is a measure step that turns the Function0's
 * DpLength into a pixel minimum height, measures the child under it and lays out at the child's
 * size.
 */
package app.border;

import app.collections.EmptyMapping;
import app.dispatch3.MeasurableNode;
import app.dispatch3.MeasureContext;
import app.dispatch3.PlacedNode;
import kotlin.jvm.functions.Function3;
import app.interaction.InteractionTracker;
import androidx.compose.ui.Modifier;
import app.place.PlaceLambda;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerEmpty2;
import app.unit.BoundsMath;
import app.unit.DpLength;
import app.unit.LayoutBounds;
import kotlin.jvm.functions.Function0;

public final class BorderFunction3 implements Function3 {
    public final int kind;
    public final Function0 borderWidth;

    public BorderFunction3(int i, Function0 function0) {
        this.kind = i;
        this.borderWidth = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                // Every startReplaceGroup here is matched by an endGroup, including the empty pair
                // in the indication branch, so the composer's groups stay balanced whichever
                // branch runs.
                composer.startReplaceGroup(-756081143);
                androidx.compose.foundation.Indication spec = composer.consume(androidx.compose.foundation.IndicationKt.getLocalIndication());
                InteractionTracker interactions = null;
                // An interaction source is remembered only when no indication is provided.
                if (spec != null) {
                    composer.startReplaceGroup(-1604682242);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1604549624);
                    Object remembered = composer.rememberedValue();
                    // The EMPTY sentinel means nothing was stored yet, so the tracker is created
                    // once and reused on later recompositions.
                    if (remembered == ComposerEmpty2.EMPTY) {
                        remembered = new InteractionTracker();
                        composer.updateRememberedValue(remembered);
                    }
                    interactions = (InteractionTracker) remembered;
                    composer.endGroup(false);
                }
                Modifier result = androidx.compose.foundation.b_2.a(Modifier.Companion, interactions, spec, true, null, this.borderWidth);
                composer.endGroup(false);
                return result;
            default:
                MeasureContext context = (MeasureContext) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                LayoutBounds bounds = (LayoutBounds) obj3;
                float size = ((DpLength) this.borderWidth.invoke()).value;
                long packed = bounds.value;
                // A NaN size gives 0 before clamping; otherwise the Dp value is rounded to pixels,
                // and either result is clamped to the height range packed in the incoming bounds.
                int minHeight = BoundsMath.constrainHeight(!DpLength.areEqual(size, Float.NaN) ? context.roundToPx(size) : 0, packed);
                PlacedNode placed = measurable.measure(LayoutBounds.copy(bounds.value, 0, 0, minHeight, 0, 11));
                int placedWidth = placed.width;
                int placedHeight = placed.height;
                PlaceLambda placement = new PlaceLambda(placed, 11);
                return context.layout(placedWidth, placedHeight, EmptyMapping.INSTANCE, placement);
        }
    }
}
