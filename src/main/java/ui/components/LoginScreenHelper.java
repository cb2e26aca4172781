package ui.components;

import androidx.compose.material3.CardColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import com.cysarex.assistant.ui.components.DialogBodyTextKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's dialog parts in their compiled form, under the name the decompiled callers use, who pass
 * the composer, the changed flags and the default mask themselves (a Kotlin line can't, Java can).
 * Like Dialogs and DialogTexts, each hands on to the Kotlin composable.
 */
public final class LoginScreenHelper {
    private LoginScreenHelper() {}

    /**
     * The alert dialog: onDismissRequest, confirm and dismiss buttons, an optional title (bit 3 of the
     * mask, null: no title) and the text. Without a title it is CustomAlertDialog, with one
     * ConfirmationDialog. The changed flags describe five parameters, so they are not passed on.
     */
    public static void alertDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
                                   Function2 title, Function2 text, Composer composer, int changed, int defaults) {
        if (title == null) {
            CustomAlertDialogKt.CustomAlertDialog(onDismissRequest, confirmButton, dismissButton, text, composer, 0);
        } else {
            ConfirmationDialogKt.ConfirmationDialog(onDismissRequest, confirmButton, dismissButton, title, text, composer, 0);
        }
    }

    /** A dialog's body text: DialogBodyText; a null modifier with bit 2 of the mask set means the default one. */
    public static void dialogText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogBodyTextKt.DialogBodyText(text, modifier, composer, changed, defaults);
    }

    /** A dialog's action button (DialogButton). */
    public static void DialogButton(String text, Function0 onClick, Modifier modifier, boolean flag, Composer composer, int changed) {
        DialogButtonKt.DialogButton(text, onClick, modifier, flag, composer, changed);
    }

    /** The card a dialog body sits on (DialogCard); the callers pass null for shape and colors. */
    public static void container(Modifier modifier, Shape shape, CardColors colors, Function2 content, Composer composer, int changed) {
        DialogCardKt.DialogCard(modifier, shape, colors, content, composer, changed);
    }
}
