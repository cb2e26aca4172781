package auth;

import androidx.compose.runtime.Composer;
import app.auth.flow.LoginScreensKt;
import kotlin.jvm.functions.Function0;

/**
 * The login landing's parts as its compiled content lambda (ScreenContentLambda kind 3) calls them,
 * handed to LoginScreens.kt's composables:
 * content = LoginOptions (the title over the sign-in choices; the lambda passes Google, Apple, the
 * navigation and the phone choice in that order, LoginOptions takes phone, Google, e-mail, Apple),
 * errorDialog = ShowErrorDialog (text and dismiss), noticeDialog = ShowDismissDialog (the spinner
 * shown while a sign-in runs, with its dismiss).
 */
public final class LoginLandingScreen {
    private LoginLandingScreen() {
    }

    public static void content(String title, Function0 onGoogle, Function0 onApple, Function0 onNavigate, Function0 onPhone,
                               Composer composer, int changed) {
        LoginScreensKt.LoginOptions(title, onPhone, onGoogle, onNavigate, onApple, composer, changed);
    }

    public static void errorDialog(String text, Function0 onDismiss, Composer composer, int changed) {
        LoginScreensKt.ShowErrorDialog(text, onDismiss, composer, changed);
    }

    public static void noticeDialog(Function0 onDismiss, Composer composer, int changed) {
        LoginScreensKt.ShowDismissDialog(onDismiss, composer, changed);
    }
}
