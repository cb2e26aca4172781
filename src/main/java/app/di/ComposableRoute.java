/*
 * Supplies the content for three navigation destinations, chosen by kind. Each invoke casts the
 * arguments Compose passes in and draws one of three things: the main screen in its default mode,
 * the history screen for one conversation id, or the main screen set up from the back-stack
 * entry's arguments.
 */
package app.di;

import android.os.BaseBundle;

import app.audio.AssistantViewModel;

import timber.log.Timber;

import androidx.navigation.NavController;

import app.chat2.HistoryScreens;

public final class ComposableRoute implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final NavController navController;
    public final AssistantViewModel viewModel;

    public ComposableRoute(NavController navController, AssistantViewModel assistantViewModel, int i) {
        this.kind = i;
        this.navController = navController;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The kind is fixed at construction. Any value other than 0 or 1 takes the argument-driven
        // main-screen branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
                ((Integer) obj4).getClass();
                // Kind 0 reads no route arguments. It passes null for the mode and both ids, and
                // true for the fourth flag.
                app.selvoro.SelvoRoScreenKt.SelvoRoScreen(navController, viewModel, null, true, false, null, null, composer, 0);
                break;
            case 1:
                androidx.navigation.NavBackStackEntry navBackStackEntry2 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj3;
                ((Integer) obj4).getClass();
                BaseBundle arguments = navBackStackEntry2.getArguments();
                String string2;
                // A null bundle and an absent key both fall back to an empty id, so HistoryRoute
                // always receives a non-null string.
                if (arguments == null || (string2 = arguments.getString("conversationId")) == null) {
                    string2 = "";
                }
                HistoryScreens.HistoryRoute(navController, string2, viewModel, null, composer2, 0);
                break;
            default:
                androidx.navigation.NavBackStackEntry navBackStackEntry3 = (androidx.navigation.NavBackStackEntry) obj2;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj3;
                ((Integer) obj4).getClass();
                BaseBundle bundle = navBackStackEntry3.getArguments();
                // Unlike kind 1, this route requires a bundle. If it is null, the route throws
                // instead of using defaults.
                if (bundle == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                String string3 = bundle.getString("chatMode");
                // An absent onboardingFlag reads as false. The two optional ids default to null.
                boolean z = bundle.getBoolean("onboardingFlag");
                String string4 = bundle.getString("conversationId", null);
                String string5 = bundle.getString("shortcutId", null);
                Timber.Forest.i(new StringBuilder(".AppNavHost: SelvoRoScreen: chatMode:").append(string3).append(", onboardingFlag:").append(z).append(", conversationId:").append(string4).append(", shortcutId:").append(string5).toString());
                app.selvoro.SelvoRoScreenKt.SelvoRoScreen(navController, viewModel, string3, false, z, string4, string5, composer3, 0);
                break;
        }
        // Returns Unit, as the Function4 contract requires.
        return fo.a0_2.a;
    }
}
