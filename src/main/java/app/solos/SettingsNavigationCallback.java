package app.solos;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 clears advancedState and opens the advanced screen. Any other kind sets it and opens the
 * landing screen.
 */
public final class SettingsNavigationCallback implements Function0 {
    public final int kind;
    public final u9.a0_2 navigator;
    public final t2.w0_2 advancedState;

    public SettingsNavigationCallback(u9.a0_2 navController, t2.w0_2 mutableState, int i) {
        this.kind = i;
        this.navigator = navController;
        this.advancedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is updated before navigating, so the destination reads the new value.
                advancedState.setValue(Boolean.FALSE);
                u9.a0_2.a(navigator, "SolosAdvancedSettingsScreen", null, 6);
                break;
            default:
                advancedState.setValue(Boolean.TRUE);
                u9.a0_2.a(navigator, "SettingsLandingScreen", null, 6);
                break;
        }
        return fo.a0_2.a;
    }
}
