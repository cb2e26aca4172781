package app.home.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.cysarex.assistant.db.home_db.HomeButtonModel;
import homescreen.HomeScreenViewModel;

/**
 * HomeButton.kt's composable in its compiled form (HomeButtonKt), for the decompiled caller that
 * passes the composer and change flags itself: a Kotlin line can't, Java can.
 */
public final class HomeButtonCalls {
    private HomeButtonCalls() {}

    public static void HomeScreenButton(Modifier modifier, HomeButtonModel model, HomeScreenViewModel viewModel,
                                        Composer composer, int changed) {
        HomeButtonKt.HomeScreenButton(modifier, model, viewModel, composer, changed);
    }
}
