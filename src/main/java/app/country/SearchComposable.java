package app.country;

// Case 0 (the country dialog's title) stands in SearchComposableUnbuilt.java, out of the build: nothing
// constructs it (the picker's dialog title is drawn by CountryPickerComponents.kt), and its modifier
// q1.c_2.n(-2) is an R8-made foundation-layout helper that no public member matches (no static
// Modifier method of one int or float in foundation-layout 1.9.4).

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
            // Case 0 (the dialog title) stands in SearchComposableUnbuilt.java; see the class comment.
            case 1:
                {
                    // Placeholder of the search field
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        // The placeholder passes tint through o3.t_2.b with 0.5F rather than using
                        // it as is.
                        q6_2.b(oe.a_2.I(R.string.search_country, composer), null, o3.t_2.b(0.5F, tint), 0L, null, null,
                                0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        i1_2.a(od.e_2.G(R.drawable.ic_arrow_back, 0, composer), null, null, tint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any index other than 0, 1 or 2 lands here, so an out-of-range index draws the search
            // icon and raises no error.
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        i1_2.a(od.e_2.G(R.drawable.ic_search, 0, composer), null, null, tint, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
