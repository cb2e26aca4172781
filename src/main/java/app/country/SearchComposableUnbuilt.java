package app.country;

// Case 0 of SearchComposable (the country dialog's title), kept out of the build: see SearchComposable.java.

import com.cysarex.assistant.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.Typography;
import p2.g7_2;
import p2.i1_2;
import p2.q6_2;

import androidx.compose.ui.text.TextStyle;

/**
 * One class backs four composable slots. index picks the slot: 0 is the dialog title, 1 the search
 * placeholder, 2 the back arrow, and any other value the search icon. tint colors all of them.
 */
public final class SearchComposable implements Function2 {
    public final int index;
    public final long tint;

    public SearchComposable(long tint, int index) {
        this.index = index;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (index) {
            case 0:
                {
                    // Title of the country dialog
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // The body is drawn only when composer.P returns true for these bits of
                    // changed; otherwise composer.S() runs instead.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // Keep the "countryDialogTitle" tag string stable, because lookups by tag
                        // depend on it.
                        androidx.compose.ui.Modifier modifier = CountryPickerComponents.withTestTag(q1.c_2.n(-2), "countryDialogTitle");
                        String title = oe.a_2.I(R.string.select_country, composer);
                        TextStyle style = p2.TypographyStyles.titleMedium((Typography) composer.consume(g7_2.a));
                        q6_2.b(title, modifier, tint, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer,
                                0, 0, 131064);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
