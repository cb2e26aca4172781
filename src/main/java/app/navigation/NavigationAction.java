/*
 * Wraps a one-argument callback as a no-argument action. The kind fixes the argument passed:
 * NavigationEvent.INSTANCE, a boolean, ScanReason.ScanText or a route name, after which Unit is
 * returned. Kind 7 instead returns a new SwipeToDismissBoxState that starts at Settled and takes
 * the callback as its second argument. Any kind outside 0 to 14, negatives included, takes the
 * subscription benefits route.
 */
package app.navigation;

import app.audio.ScanReason;

import fo.a0_2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;

import kotlin.jvm.functions.Function1;

public final class NavigationAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public NavigationAction(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        NavigationEvent event = NavigationEvent.INSTANCE;
        kotlin.Unit unit = a0_2.a;
        Function1 callback = this.callback;
        // Kinds 0 and 1 both pass the event, kinds 2, 5 and 6 pass false, and kind 4 passes true.
        switch (i) {
            case 0:
                callback.invoke(event);
                return unit;
            case 1:
                callback.invoke(event);
                return unit;
            case 2:
                callback.invoke(false);
                return unit;
            case 3:
                callback.invoke(ScanReason.ScanText);
                return unit;
            case 4:
                callback.invoke(true);
                return unit;
            case 5:
                callback.invoke(false);
                return unit;
            case 6:
                callback.invoke(false);
                return unit;
            case 7:
                SwipeToDismissBoxValue settled = SwipeToDismissBoxValue.Settled;
                // This branch never calls the callback, and it returns the state object rather
                // than Unit.
                return new SwipeToDismissBoxState(settled, callback);
            case 8:
                callback.invoke("LoginLandingScreen?settings_route");
                return unit;
            case 9:
                callback.invoke("UserBioSettingsScreen");
                return unit;
            case 10:
                callback.invoke("AllyListSettingsScreen");
                return unit;
            case 11:
                callback.invoke("HomeSettingsScreen");
                return unit;
            case 12:
                callback.invoke("ShortcutListScreen");
                return unit;
            case 13:
                callback.invoke("EnvisionGlassesInfo");
                return unit;
            case 14:
                callback.invoke("AccountInfoScreen");
                return unit;
            default:
                callback.invoke("SubscriptionBenefitsScreen");
                return unit;
        }
    }

    /**
     * Fixes kind at 7, so every invoke on this instance builds a fresh swipe state from the
     * callback.
     */
    public NavigationAction(Function1 function1) {
        this.kind = 7;
        SwipeToDismissBoxValue startToEnd = SwipeToDismissBoxValue.StartToEnd;
        this.callback = function1;
    }
}
