/*
 * Lays out the country search screen by handing i4_2.a two content pieces that share state. The
 * first, SearchFieldContent, receives the search-mode flag, the title, back and action slots and
 * both colours. The second, CountryPickerScreen, receives the country list and onCountrySelected.
 * Both get the same query and filteredCountries MutableState objects, so both sides see one query
 * and one filtered list; giving either side its own state object would break that link.
 * containerColor is also passed directly to i4_2.a.
 */
package app.country;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import p2.i4_2;

import androidx.compose.runtime.MutableState;

public final class CountrySearchScreen implements Function2 {
    public final long containerColor;
    public final long contentColor;
    public final MutableState searchActive;
    public final List countries;
    public final Context context;
    public final Function2 title;
    public final MutableState query;
    public final MutableState filteredCountries;
    public final Function0 onBack;
    public final Function2 backIcon;
    public final Function2 actions;
    public final Function1 onCountrySelected;

    public CountrySearchScreen(long containerColor, long contentColor, MutableState searchActive, List countries,
            Context context, Function2 title, MutableState query, MutableState filteredCountries, Function0 onBack,
            Function2 backIcon, Function2 actions, Function1 onCountrySelected) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.searchActive = searchActive;
        this.countries = countries;
        this.context = context;
        this.title = title;
        this.query = query;
        this.filteredCountries = filteredCountries;
        this.onBack = onBack;
        this.backIcon = backIcon;
        this.actions = actions;
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        // The low two bits of changed equal 2 when the caller reports nothing changed. In that
        // case the composer may skip the body, and skipToGroupEnd keeps its position in step.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            i4_2.a(null,
                    b3.k.c(106497458,
                    new SearchFieldContent(containerColor, contentColor, searchActive, countries, context, title,
                            query, filteredCountries, onBack, backIcon, actions), composer), null,
                    null, null, 0, containerColor, 0L, null,
                    b3.k.c(-428216313, new CountryPickerScreen(containerColor, contentColor, countries, query,
                            filteredCountries, onCountrySelected), composer), composer, 805306416,
                    445);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
