package app.dialogs;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.cysarex.assistant.ui.components.DialogBodyTextKt;
import com.cysarex.assistant.ui.components.DialogTitleTextKt;

/**
 * The dialogs' title and body text in their compiled form, for the decompiled Kotlin callers that
 * pass the composer and change flags themselves (a Kotlin line can't, Java can).
 */
public final class DialogTexts {
    private DialogTexts() {}

    /** DialogTitleText(text, modifier); bit 2 of defaults leaves the modifier to its default. */
    public static void title(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogTitleTextKt.DialogTitleText(text, modifier, composer, changed, defaults);
    }

    /** DialogBodyText(text, modifier); bit 2 of defaults leaves the modifier to its default. */
    public static void message(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        DialogBodyTextKt.DialogBodyText(text, modifier, composer, changed, defaults);
    }
}
