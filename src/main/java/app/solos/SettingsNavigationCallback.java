/*
 * Click handler that writes a shared boolean state and then navigates. Kind 0 clears the flag and
 * opens the advanced settings route. Any other kind sets the flag and opens the settings landing
 * route.
 */
package app.solos;

import kotlin.jvm.functions.Function0;

public final class SettingsNavigationCallback implements Function0 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final androidx.compose.runtime.MutableState advancedState;

    public SettingsNavigationCallback(androidx.navigation.NavController navController, androidx.compose.runtime.MutableState mutableState, int i) {
        this.kind = i;
        this.navigator = navController;
        this.advancedState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The state is written before navigate is called, in both branches.
                advancedState.setValue(Boolean.FALSE);
                // Passing null options and a null navigator extra navigates with default behavior.
                navigator.navigate("SolosAdvancedSettingsScreen", null, null);
                break;
            default:
                advancedState.setValue(Boolean.TRUE);
                navigator.navigate("SettingsLandingScreen", null, null);
                break;
        }
        return fo.a0_2.a;
    }
}
