package ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app's dialogs in their compiled form, under the name the decompiled Kotlin callers use, who
 * pass the composer and change flags themselves (a Kotlin line can't, Java can).
 */
public final class Dialogs {
    private Dialogs() {}

    /**
     * ConfirmationDialog(onDismissRequest, confirmButton, dismissButton, title, text). The callers
     * leave no argument to its default, so their default mask (always 0) is not passed on.
     */
    public static void ConfirmationDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
                                          Function2 title, Function2 text, Composer composer, int changed, int defaults) {
        ConfirmationDialogKt.ConfirmationDialog(onDismissRequest, confirmButton, dismissButton, title, text, composer, changed);
    }

    /** The same dialog, under the name the conversation history screen uses. */
    public static void confirmDialog(Function0 onDismissRequest, Function2 confirmButton, Function2 dismissButton,
                                     Function2 title, Function2 text, Composer composer, int changed, int defaults) {
        ConfirmationDialogKt.ConfirmationDialog(onDismissRequest, confirmButton, dismissButton, title, text, composer, changed);
    }
}
