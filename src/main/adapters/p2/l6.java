// androidx.compose.material3.TextFieldKt.TextField(String, ...) as R8 left it: 15 of its 23 parameters kept (the others always
// default); the callers' $changed/$default masks are those of the full TextField, whose third $changed int R8 dropped (0).
package p2;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class l6 {
    private l6() {}

    /** TextField(value, onValueChange, modifier, enabled, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
     *  singleLine, maxLines, minLines, shape, colors) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, Function2 label,
                         Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix,
                         boolean singleLine, int maxLines, int minLines, Shape shape, TextFieldColors colors, Composer composer,
                         int changed, int changed1, int defaults) {
        TextFieldKt.TextField(value, onValueChange, modifier, enabled, false, (TextStyle) null, label, placeholder, leadingIcon,
                trailingIcon, prefix, suffix, (Function2) null, false, (VisualTransformation) null, (KeyboardOptions) null,
                (KeyboardActions) null, singleLine, maxLines, minLines, (MutableInteractionSource) null, shape, colors, composer,
                changed, changed1, 0, defaults);
    }
}
