package app.solos;

import app.settings.RoomUtil;

/**
 * Kind 0 shows the scaffold, 1 the connection screen, and any other kind the settings screen.
 */
public final class NavigationLambda implements uo.m_2 {
    public final int kind;
    public final u9.a0_2 navigator;
    public final SolosViewModel viewModel;

    public NavigationLambda(u9.a0_2 navController, SolosViewModel solosViewModel, int i, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.viewModel = solosViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        t2.q_2 composer = (t2.q_2) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                GlassesScreens.SolosScaffold(navigator, viewModel, composer, t2.s_2.D(1));
                break;
            case 1:
                GlassesScreens.SolosConnectionScreen(navigator, viewModel, composer, t2.s_2.D(1));
                break;
            default:
                RoomUtil.SettingsScreen(navigator, viewModel, composer, t2.s_2.D(1));
                break;
        }
        return fo.a0_2.a;
    }
}
