/*
 * Runs one navigation step on a NavController, chosen by the index fixed at construction. invoke
 * takes no input and returns Unit. Most indices pop the back stack; the others navigate to a route
 * string, some with NavOptions that first pop entries up to a named destination or to the graph's
 * start. Each route has to match a destination in the controller's graph, because navigate throws
 * IllegalArgumentException for an unknown route.
 */
package app.bio;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import base.Unit;

import kotlin.jvm.functions.Function0;

import app.home.ChatMode;
import screens.PlansRoute;

import upgrade.UpgradeSource;

public final class NavigationLambda implements Function0 {
    public final int index;
    /**
     * Controller supplied by the caller. Every kind acts on this controller and nothing else.
     */
    public final NavController navController;

    public NavigationLambda(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The pop result is ignored. On an empty back stack popBackStack returns false and
                // nothing else happens.
                this.navController.popBackStack();
                return Unit.a;
            case 1:
                this.navController.popBackStack();
                return Unit.a;
            case 2:
                // Plain navigation with no options, so the new screen is pushed on top of the
                // current stack.
                this.navController.navigate("GlassesConnectScreen", null, null);
                return Unit.a;
            case 3:
                this.navController.popBackStack();
                return Unit.a;
            case 4:
                this.navController.popBackStack();
                return Unit.a;
            case 5:
                this.navController.popBackStack();
                return Unit.a;
            case 6:
                this.navController.popBackStack();
                return Unit.a;
            case 7:
                // The segment after the slash is the literal text null, sent as part of the route.
                this.navController.navigate("ShortcutDetailScreen/null", null, null);
                return Unit.a;
            case 8:
                this.navController.popBackStack();
                return Unit.a;
            case 9:
                this.navController.popBackStack();
                return Unit.a;
            case 10:
                this.navController.navigate("SolosOnboardingScreen", null, null);
                return Unit.a;
            case 11:
                this.navController.popBackStack();
                return Unit.a;
            case 12:
                this.navController.popBackStack();
                return Unit.a;
            case 13:
                this.navController.navigate("LoginEmailScreen", null, null);
                return Unit.a;
            case 14: {
                int hashCode = "android-app://androidx.navigation/".concat("LoginLandingScreen").hashCode();
                // The options, in order, are: no single top, no state restore, pop up to
                // LoginLandingScreen, inclusive, no saved state, and -1 for all four animations.
                // Entries up to and including LoginLandingScreen therefore leave the stack before
                // LoginSuccessScreen is pushed.
                NavOptions options = new NavOptions(false, false, "LoginLandingScreen", true, false, -1, -1, -1, -1);
                this.navController.navigate("LoginSuccessScreen?isNewUser=false", options, null);
                return Unit.a;
            }
            case 15: {
                // The pop target is the graph's start destination id, and inclusive is true.
                // Entries up to and including the start destination are cleared before Home is
                // pushed.
                int homeId = this.navController.getGraph().getStartDestinationId();
                this.navController.navigate("Home", new NavOptions(false, false, homeId, true, false, -1, -1, -1, -1), null);
                return Unit.a;
            }
            case 16: {
                int homeId = this.navController.getGraph().getStartDestinationId();
                // Same steps as kind 15.
                this.navController.navigate("Home", new NavOptions(false, false, homeId, true, false, -1, -1, -1, -1), null);
                return Unit.a;
            }
            case 17:
                this.navController.popBackStack();
                return Unit.a;
            case 18: {
                ChatMode[] modes = ChatMode.values();
                int hashCode = "android-app://androidx.navigation/".concat("Home").hashCode();
                // Here inclusive is false, so entries above Home are popped but Home stays beneath
                // the chat screen.
                NavOptions options = new NavOptions(false, false, "Home", false, false, -1, -1, -1, -1);
                this.navController.navigate("ChatScreen?voice?false?null?null", options, null);
                return Unit.a;
            }
            case 19: {
                int hashCode = "android-app://androidx.navigation/".concat("Home").hashCode();
                // An inclusive pop to Home followed by navigating to Home swaps the existing Home
                // entry for a new one.
                NavOptions options = new NavOptions(false, false, "Home", true, false, -1, -1, -1, -1);
                this.navController.navigate("Home", options, null);
                return Unit.a;
            }
            case 20:
                this.navController.popBackStack();
                return Unit.a;
            case 21:
                this.navController.popBackStack();
                return Unit.a;
            case 22: {
                UpgradeSource source = PlansRoute.defaultSource;
                // Kinds 22 and 24 both navigate to the same plans route with a fixed query.
                this.navController.navigate("SubscriptionPlansScreen?upgrade_ally_pro", null, null);
                return Unit.a;
            }
            case 23:
                this.navController.popBackStack();
                return Unit.a;
            case 24: {
                UpgradeSource source = PlansRoute.defaultSource;
                this.navController.navigate("SubscriptionPlansScreen?upgrade_ally_pro", null, null);
                return Unit.a;
            }
            case 25:
                this.navController.navigate("SubscriptionBenefitsScreen", null, null);
                return Unit.a;
            case 26:
                this.navController.popBackStack();
                return Unit.a;
            case 27:
                this.navController.popBackStack();
                return Unit.a;
            case 28:
                this.navController.navigate("SolosPairingStep2", null, null);
                return Unit.a;
            default:
                // Any index outside 0 to 28 also pops the back stack.
                this.navController.popBackStack();
                return Unit.a;
        }
    }
}
