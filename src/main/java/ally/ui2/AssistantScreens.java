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

    /**
     * FormTextField(modifier, value, placeholder, keyboardActions, onValueChange) under the compiled
     * call the shortcut editor makes: its four defaulted arguments (a Boolean, an Int, a Float and
     * an object, left at their defaults by every caller, mask 184) take no part here, and the
     * change flags start over at 0, since their slots differ.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void FormTextField(Modifier modifier, String value, String placeholder, boolean unusedFlag,
                                     int unusedCount, float unusedSize,
                                     androidx.compose.foundation.text.KeyboardActions keyboardActions,
                                     Object unusedOptions, kotlin.jvm.functions.Function1 onValueChange,
                                     Composer composer, int changed, int defaults) {
        FormComponents.FormTextField(modifier, value, placeholder, keyboardActions, onValueChange, composer, 0);
    }

    /** FormTextField under the name the bio form uses (same compiled call, mask 184) */
    @SuppressWarnings({"rawtypes"})
    public static void inputField(Modifier modifier, String value, String placeholder, boolean unusedFlag,
                                  int unusedCount, float unusedSize,
                                  androidx.compose.foundation.text.KeyboardActions keyboardActions,
                                  Object unusedOptions, kotlin.jvm.functions.Function1 onValueChange,
                                  Composer composer, int changed, int defaults) {
        FormTextField(modifier, value, placeholder, unusedFlag, unusedCount, unusedSize, keyboardActions,
                unusedOptions, onValueChange, composer, changed, defaults);
    }

    /** SwitchRow(title, checked, onCheckedChange) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void SwitchRow(String title, boolean checked, kotlin.jvm.functions.Function1 onCheckedChange,
                                 Composer composer, int changed) {
        FormComponents.SwitchRow(title, checked, onCheckedChange, composer, changed);
    }
}
