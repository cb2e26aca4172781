// androidx.compose.material3.TextKt.Text (the R8-named p2.q6_2 under a readable name; same arguments and masks)
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class Texts {
    private Texts() {}

    /** Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
     *  softWrap, maxLines, minLines, style) */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
                         long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow,
                         boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
                         int changed, int changed1, int defaults) {
        p2.q6_2.b(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
                overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
