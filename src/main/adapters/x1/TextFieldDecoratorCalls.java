// androidx.compose.foundation.text.input.TextFieldDecorator.Decoration in its compiled form, for the
// decompiled Kotlin callers of x1.w_2.a that pass the composer and change flags themselves (a Kotlin
// line can't call a @Composable with them; Java can).
package x1;

import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldDecoratorCalls {
    private TextFieldDecoratorCalls() {}

    /** decorator.Decoration(innerTextField) with the caller's composer and change flags. */
    @SuppressWarnings("unchecked")
    public static void decoration(TextFieldDecorator decorator, Function2<?, ?, ?> innerTextField, Composer composer, int changed) {
        decorator.Decoration((Function2<? super Composer, ? super Integer, Unit>) innerTextField, composer, changed);
    }
}
