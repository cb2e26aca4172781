/*
 * A no-argument callback that calls autoConnect on the view model, then navigates to a destination
 * chosen by kind. It returns the Unit held in fo.a0_2.a.
 */
package app.navigation;

import app.solos.SolosViewModel;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

public final class NavigateAction implements Function0 {
    public final int kind;
    public final NavController navigator;
    public final SolosViewModel screen;

    public NavigateAction(int i, SolosViewModel solosViewModel, NavController navController) {
        this.kind = i;
        this.screen = solosViewModel;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = fo.a0_2.a;
        switch (this.kind) {
            case 0:
                this.screen.autoConnect();
                int hashCode = "android-app://androidx.navigation/".concat("SettingsLandingScreen").hashCode();
                // Kind 0 opens the onboarding screen with options naming SettingsLandingScreen,
                // the other flags false and the four int values -1.
                androidx.navigation.NavOptions navigationOptions = new androidx.navigation.NavOptions(false, false, "SettingsLandingScreen", false, false, -1, -1, -1, -1);
                this.navigator.navigate("SolosOnboardingScreen", navigationOptions, null);
                break;
            default:
                this.screen.autoConnect();
                // Any other kind opens this chat route string exactly as written, with no options.
                this.navigator.navigate("ChatScreen?voice?false?null?null", null, null);
                break;
        }
        return unit;
    }
}
