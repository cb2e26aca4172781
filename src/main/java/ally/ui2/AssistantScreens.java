package ally.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;

/**
 * The ally and preference screens' form components under the name their compiled callers use,
 * handed on to FormComponents with the composer and change flags unchanged. StyledText and
 * sectionLabel are the same section heading as FormComponents.SectionTitle: both are called with
 * the text, an optional modifier, and the default mask 2 when the modifier is left out. SettingRow
 * is FormComponents.SelectorRow, called with the same arguments; SignInPrompt is
 * FormComponents.SignInPrompt.
 */
public final class AssistantScreens {
    private AssistantScreens() {}

    /** SectionTitle(text, modifier) */
    public static void StyledText(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        FormComponents.SectionTitle(text, modifier, composer, changed, defaults);
    }

    /** SectionTitle(text, modifier), under the name the bio form uses */
    public static void sectionLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        FormComponents.SectionTitle(text, modifier, composer, changed, defaults);
    }

    /** SelectorRow(modifier, title, subtitle, value, showProBadge, unusedFlags, onClick) */
    public static void SettingRow(Modifier modifier, String title, String subtitle, String value, boolean showProBadge,
                                  int unusedFlags, Function0 onClick, Composer composer, int changed, int defaults) {
        FormComponents.SelectorRow(modifier, title, subtitle, value, showProBadge, unusedFlags, onClick, composer, changed,
                defaults);
    }

    /** SignInPrompt(text, signInText, onSignIn) */
    public static void SignInPrompt(String text, String signInText, Function0 onSignIn, Composer composer, int changed) {
        FormComponents.SignInPrompt(text, signInText, onSignIn, composer, changed);
    }
}
