package app.language;

import androidx.compose.runtime.Composer;
import com.cysarex.assistant.onboarding.api.LanguagesResponse;
import kotlin.jvm.functions.Function1;

/**
 * LanguageListItem.kt's composable in its compiled form (LanguageListItemKt), for decompiled Kotlin
 * callers that pass the composer and change flags themselves: a Kotlin line can't, Java can.
 */
public final class LanguageListCalls {
    private LanguageListCalls() {}

    public static void LanguageListItem(LanguagesResponse.AllyLanguage language, Function1 onItemClick, boolean isSelected,
                                        int position, int count, Composer composer, int changed) {
        LanguageListItemKt.LanguageListItem(language, onItemClick, isSelected, position, count, composer, changed);
    }
}
