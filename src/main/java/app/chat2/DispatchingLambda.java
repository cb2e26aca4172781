/*
 * Adapts a one-argument function to a two-argument callback and, by the switching value fixed at
 * construction, either renders HistoryScreens.SearchBar (0), calls the function (1) or renders
 * OnboardingComposables.nameField (any other value).
 */
package app.chat2;

import ally.ui.OnboardingComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2 {
    public final int switching;
    public final Function1 $fun;

    public DispatchingLambda(int i, int switching, Function1 function1) {
        this.switching = switching;
        this.$fun = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Case 0 and the default branch cast the first argument to Composer, so a caller must pass
        // one there; every branch returns Unit.
        switch (this.switching) {
            case 0:
                HistoryScreens.SearchBar(this.$fun, (androidx.compose.runtime.Composer) obj, t2.s_2.D(1));
                break;
            case 1:
                this.$fun.invoke(obj);
                break;
            default:
                OnboardingComposables.nameField(this.$fun, (androidx.compose.runtime.Composer) obj, t2.s_2.D(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * With switching fixed at 1, invoke only forwards its first argument to the function.
     */
    public DispatchingLambda(Function1 function1) {
        this.switching = 1;
        this.$fun = function1;
    }
}
