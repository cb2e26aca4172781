package app.navigation;

import app.solos.SolosViewModel;

import kotlin.jvm.functions.Function0;

import app.core2.a0_2;
import app.core2.d0_2;
import app.core2.v_2;

/**
 * Action that reconnects the screen's device and then navigates; kind picks the destination.
 */
public final class NavigateAction implements Function0 {
    public final int kind;
    public final a0_2 navigator;
    public final SolosViewModel screen;

    public NavigateAction(int i, SolosViewModel solosViewModel, a0_2 navController) {
        this.kind = i;
        this.screen = solosViewModel;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        fo.a0_2 unit = fo.a0_2.a;
        switch (this.kind) {
            case 0:
                // Both branches call autoConnect before navigating, so the connection attempt
                // starts before the screen changes.
                this.screen.autoConnect();
                int defaultId = v_2.e;
                // The id is the hash of the URI prefix joined with "SettingsLandingScreen", the
                // same route set on the options below.
                int hashCode = "android-app://androidx.navigation/".concat("SettingsLandingScreen").hashCode();
                d0_2 navigationOptions = new d0_2(false, false, hashCode, false, false, -1, -1);
                navigationOptions.h = "SettingsLandingScreen";
                a0_2.a(this.navigator, "SolosOnboardingScreen", navigationOptions, 4);
                break;
            default:
                this.screen.autoConnect();
                // Every kind other than 0 opens the chat route with no options.
                a0_2.a(this.navigator, "ChatScreen?voice?false?null?null", null, 6);
                break;
        }
        return unit;
    }
}
