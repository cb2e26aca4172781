// androidx.compose.foundation.layout.LayoutWeightElement (Kotlin-internal): q0(weight, fill) is RowScope/ColumnScope.weight's
// element; this Modifier hands every fold on to the real LayoutWeightElement, so layout sees the library's own element.
package q1;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public class q0 implements Modifier {
    /**
     * Set once in the constructor; every method below reads only this field.
     */
    private final LayoutWeightElement element;

    public q0(float weight, boolean fill) {
        element = new LayoutWeightElement(weight, fill);
    }

    /**
     * Folds forward to the element, so callers walking the chain meet the library's element and
     * never this wrapper.
     */
    @Override public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return element.foldIn(initial, operation);
    }

    @Override public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return element.foldOut(initial, operation);
    }

    /**
     * any and all likewise test the single inner element.
     */
    @Override public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.any(predicate);
    }

    @Override public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return element.all(predicate);
    }

    /**
     * Equal only to another q0 with an equal element; a bare LayoutWeightElement with the same
     * values is not equal.
     */
    @Override public boolean equals(Object other) {
        return other instanceof q0 && element.equals(((q0) other).element);
    }

    /**
     * The element's hash, consistent with equals above.
     */
    @Override public int hashCode() {
        return element.hashCode();
    }

    @Override public String toString() {
        return element.toString();
    }
}
