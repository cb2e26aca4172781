package app.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cysarex.assistant.ui.components.DialogBodyTextKt;
import com.cysarex.assistant.ui.components.DialogTitleTextKt;

/**
 * The dialog title and message texts as compiled callers call them, with the composer, the changed
 * flags and the default mask: a null modifier with bit 2 of the mask set means the default one.
 * They hand the same arguments to DialogTitleText and DialogBodyText.
 */
public final class DialogTexts {
    private DialogTexts() {}

    public static void title(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogTitleTextKt.DialogTitleText(text, modifier, composer, changed, defaults);
    }

    public static void message(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogBodyTextKt.DialogBodyText(text, modifier, composer, changed, defaults);
    }
}
