/*
 * Draws one glasses screen, picked by kind: kind 0 is the scaffold and kind 1 is the connection
 * screen. Both use the captured navigator and view model.
 */
package app.solos;

/**
 * The other kinds (the settings screen, RoomUtil.SettingsScreen, which no file holds; nothing
 * constructs this class) stand in NavigationLambdaUnbuilt.java.
 */
public final class NavigationLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final androidx.navigation.NavController navigator;
    public final SolosViewModel viewModel;

    /**
     * The third argument is never stored. Only the fourth one selects the screen.
     */
    public NavigationLambda(androidx.navigation.NavController navController, SolosViewModel solosViewModel, int i, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.viewModel = solosViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Kinds other than 0 and 1 draw nothing and still return Unit.
        switch (kind) {
            case 0:
                GlassesScreens.SolosScaffold(navigator, viewModel, composer, t2.s_2.D(1));
                break;
            case 1:
                GlassesScreens.SolosConnectionScreen(navigator, viewModel, composer, t2.s_2.D(1));
                break;
        }
        return fo.a0_2.a;
    }
}
