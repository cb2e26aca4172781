package app.bio;

import app.core2.NavController;
import app.core2.NavDestination;
import app.core2.NavigationOptions;

import base.Unit;

import kotlin.jvm.functions.Function0;

import screens.ChatMode;
import screens.PlansRoute;

import upgrade.UpgradeSource;

/**
 * Navigation action picked by index, acting on one captured NavController. Every branch returns
 * Unit.a. Many indices have identical bodies, and the default branch has the same body as those
 * calling this.navController.b().
 */
public final class NavigationLambda implements Function0 {
    public final int index;
    public final NavController navController;

    public NavigationLambda(NavController navController, int index) {
        this.index = index;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.navController.b();
                return Unit.a;
            case 1:
                this.navController.b();
                return Unit.a;
            case 2:
                // Destinations are plain route strings, so renaming a route in the graph means
                // renaming it here too. Calls without options pass null and 6, and calls with
                // options pass 4.
                NavController.a(this.navController, "GlassesConnectScreen", null, 6);
                return Unit.a;
            case 3:
                this.navController.b();
                return Unit.a;
            case 4:
                this.navController.b();
                return Unit.a;
            case 5:
                this.navController.b();
                return Unit.a;
            case 6:
                this.navController.b();
                return Unit.a;
            case 7:
                NavController.a(this.navController, "ShortcutDetailScreen/null", null, 6);
                return Unit.a;
            case 8:
                this.navController.b();
                return Unit.a;
            case 9:
                this.navController.b();
                return Unit.a;
            case 10:
                NavController.a(this.navController, "SolosOnboardingScreen", null, 6);
                return Unit.a;
            case 11:
                this.navController.b();
                return Unit.a;
            case 12:
                this.navController.b();
                return Unit.a;
            case 13:
                NavController.a(this.navController, "LoginEmailScreen", null, 6);
                return Unit.a;
            case 14: {
                int startId = NavDestination.e;
                int hashCode = "android-app://androidx.navigation/".concat("LoginLandingScreen").hashCode();
                // The fourth flag is true here and in cases 15, 16 and 19. Case 18 pops up to Home
                // with false in that position.
                NavigationOptions options = new NavigationOptions(false, false, hashCode, true, false, -1, -1);
                options.popUpToRoute = "LoginLandingScreen";
                NavController.a(this.navController, "LoginSuccessScreen?isNewUser=false", options, 4);
                return Unit.a;
            }
            case 15: {
                // Here the popUpTo id is read from this.navController.b.h().f.b at call time, not
                // built from a route hash. Case 19 targets Home through the hashed route instead.
                int homeId = this.navController.b.h().f.b;
                NavController.a(this.navController, "Home", new NavigationOptions(false, false, homeId, true, false, -1, -1), 4);
                return Unit.a;
            }
            case 16: {
                int homeId = this.navController.b.h().f.b;
                NavController.a(this.navController, "Home", new NavigationOptions(false, false, homeId, true, false, -1, -1), 4);
                return Unit.a;
            }
            case 17:
                this.navController.b();
                return Unit.a;
            case 18: {
                ChatMode[] modes = ChatMode.values();
                int startId = NavDestination.e;
                int hashCode = "android-app://androidx.navigation/".concat("Home").hashCode();
                NavigationOptions options = new NavigationOptions(false, false, hashCode, false, false, -1, -1);
                options.popUpToRoute = "Home";
                // The arguments are written into the route literal itself. If the screen's
                // argument layout changes, this string must change with it.
                NavController.a(this.navController, "ChatScreen?voice?false?null?null", options, 4);
                return Unit.a;
            }
            case 19: {
                int startId = NavDestination.e;
                int hashCode = "android-app://androidx.navigation/".concat("Home").hashCode();
                NavigationOptions options = new NavigationOptions(false, false, hashCode, true, false, -1, -1);
                options.popUpToRoute = "Home";
                NavController.a(this.navController, "Home", options, 4);
                return Unit.a;
            }
            case 20:
                this.navController.b();
                return Unit.a;
            case 21:
                this.navController.b();
                return Unit.a;
            case 22: {
                UpgradeSource source = PlansRoute.defaultSource;
                NavController.a(this.navController, "SubscriptionPlansScreen?upgrade_ally_pro", null, 6);
                return Unit.a;
            }
            case 23:
                this.navController.b();
                return Unit.a;
            case 24: {
                UpgradeSource source = PlansRoute.defaultSource;
                NavController.a(this.navController, "SubscriptionPlansScreen?upgrade_ally_pro", null, 6);
                return Unit.a;
            }
            case 25:
                NavController.a(this.navController, "SubscriptionBenefitsScreen", null, 6);
                return Unit.a;
            case 26:
                this.navController.b();
                return Unit.a;
            case 27:
                this.navController.b();
                return Unit.a;
            case 28:
                NavController.a(this.navController, "SolosPairingStep2", null, 6);
                return Unit.a;
            default:
                this.navController.b();
                return Unit.a;
        }
    }
}
