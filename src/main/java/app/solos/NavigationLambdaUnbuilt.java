package app.solos;

import app.settings.RoomUtil;

/**
 * The app kind of the merged class NavigationLambda that can't be built (NavigationLambda.java
 * builds kinds 0 and 1, the glasses scaffold and connection screen). Moved here: the default
 * branch (any kind from 2), RoomUtil.SettingsScreen(navigator, viewModel). Nothing constructs it:
 * no file calls this class's constructor (NavigationLambda(navController, viewModel, i, kind)) under
 * any kind; the route table reaches the glasses screens through NavComposablePair instead. It can't
 * compile: app.settings.RoomUtil is held by no file, and nothing shows which screen its
 * SettingsScreen(NavController, SolosViewModel) draws beyond the two the other kinds already show.
 */
/**
 * Kind 0 shows the scaffold, 1 the connection screen, and any other kind the settings screen.
 */
public final class NavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final SolosViewModel viewModel;

    public NavigationLambda(androidx.navigation.NavController navController, SolosViewModel solosViewModel, int i, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.viewModel = solosViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            default:
                RoomUtil.SettingsScreen(navigator, viewModel, composer, t2.s_2.D(1));
                break;
        }
        return fo.a0_2.a;
    }
}
