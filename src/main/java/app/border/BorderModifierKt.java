/*
 * Adds an indication element to a modifier chain and defines a composition local key built from a
 * factory lambda.
 */
package app.border;

import app.factory.FactoryLambda;
import app.interaction.InteractionTracker;
import app.modifier.Modifier;
import app.runtime.LocalKey;

public abstract class BorderModifierKt {
    public static final LocalKey EMPTY_SPEC;

    static {
        FactoryLambda factory = new FactoryLambda(27);
        EMPTY_SPEC = new LocalKey(factory);
    }

    public static final Modifier applyBorder(Modifier $this$applyBorder, InteractionTracker mutex, IndicationSpec spec) {
        // A null spec leaves the chain unchanged instead of appending an element.
        if (spec == null) {
            return $this$applyBorder;
        }
        return $this$applyBorder.then(new IndicationElement(mutex, spec));
    }
}
