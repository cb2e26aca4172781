/*
 * Kind picks the behaviour. Kinds 0 and 1 wrap composable content: unless the composer skips, the
 * delegate runs with the same Composer and a changed value of 0. Any other kind is a save
 * function. The delegate turns a value into a List in the given SaverScope, each non-null element
 * must pass canBeSaved, and a copy is returned.
 */
package app.country;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListValidator implements Function2 {
    public final int kind;
    public final Function2 delegate;

    public ListValidator(int kind, Function2 delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Integer zero = 0;
                        delegate.invoke(composer, zero);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                    int changed = (Integer) p2;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Integer zero = 0;
                        delegate.invoke(composer, zero);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Saves a list after checking that every item can be saved
                    androidx.compose.runtime.saveable.SaverScope scope = (androidx.compose.runtime.saveable.SaverScope) p1;
                    // The delegate must return a non-null List; a null result makes size() below
                    // throw NullPointerException.
                    List original = (List) delegate.invoke(scope, p2);
                    int size = original.size();
                    for (int i = 0; i < size; i++) {
                        Object element = original.get(i);
                        if (element != null) {
                            androidx.compose.runtime.saveable.SaverScope check = scope;
                            if (check != null && !check.canBeSaved(element)) {
                                // For a two-item list whose second item canBeSaved rejects, the
                                // message reads "item at index 1 can't be saved: " followed by
                                // that item.
                                throw new IllegalArgumentException("item at index " + i + " can't be saved: " + element);
                            }
                        }
                    }
                    // An empty list is saved as null rather than as an empty ArrayList. A
                    // non-empty one is copied, so later changes to the delegate's list do not
                    // alter what was saved.
                    return !original.isEmpty() ? new ArrayList<>(original) : null;
                }
        }
    }
}
