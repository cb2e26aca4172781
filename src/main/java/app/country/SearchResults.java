/*
 * Draws the main slot of the search bar. While searchActive is true it shows a text field bound to
 * query; otherwise it shows the title content. Changes in the text field go to a remembered
 * CountryActionHandler that holds countries, context and the query and filteredCountries state
 * objects. Separate replace groups for the two branches let the composer discard the other
 * branch's slots when search mode flips.
 */
package app.country;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.Typography;
import p2.g6;
import p2.g7_2;
import p2.l6;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextFieldDefaults;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

public final class SearchResults implements Function2 {
    public final FocusRequester focusRequester;
    public final long color;
    public final List countries;
    public final Context context;
    public final Function2 title;
    public final MutableState searchActive;
    public final MutableState query;
    public final MutableState filteredCountries;

    public SearchResults(FocusRequester focusRequester, long color, List countries, Context context, Function2 title,
            MutableState searchActive, MutableState query, MutableState filteredCountries) {
        this.focusRequester = focusRequester;
        this.color = color;
        this.countries = countries;
        this.context = context;
        this.title = title;
        this.searchActive = searchActive;
        this.query = query;
        this.filteredCountries = filteredCountries;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o1;
        int changed = (Integer) o2;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if ((Boolean) searchActive.getValue()) {
                composer.startReplaceGroup(-952838686);
                // The modifier attaches the shared FocusRequester, so focus can be requested on
                // this field, and passes the tag string "searchField" to
                // CountryPickerComponents.withTestTag.
                androidx.compose.ui.Modifier modifier = CountryPickerComponents.withTestTag(FocusRequesterModifierKt.focusRequester(h3.o.a, focusRequester), "searchField");
                State queryState = query;
                String value = (String) queryState.getValue();
                TextFieldDefaults defaults = TextFieldDefaults.INSTANCE;
                long presetColor = o3.t_2.g;
                long color = this.color;
                TextFieldColors colors = g6.c(color, color, 0L, presetColor, presetColor, presetColor, color, presetColor,
                        presetColor, presetColor, color, color, composer, 1744815756);
                TextStyle textStyle = o0_2.a(p2.TypographyStyles.labelLarge((Typography) composer.consume(g7_2.a)), color, 0L, null, null, 0L, 0L, null, null,
                        16777214);
                List countries = this.countries;
                boolean countriesChanged = composer.changedInstance(countries);
                Context context = this.context;
                // The non-short-circuit | makes both changedInstance calls run on every pass, so
                // the composer records both comparisons in a fixed order. With || a change in
                // countries would skip the context check and misalign later slot reads.
                boolean inputsChanged = countriesChanged | composer.changedInstance(context);
                Object onValueChange = composer.rememberedValue();
                // The handler is rebuilt only on the first pass or when countries or context is a
                // different instance. Otherwise the stored one is reused, so the text field keeps
                // the same callback.
                if (inputsChanged || onValueChange == t2.m_2.a) {
                    CountryActionHandler handler = new CountryActionHandler(countries, context, queryState,
                            filteredCountries, 0);
                    composer.updateRememberedValue(handler);
                    onValueChange = handler;
                }
                // The placeholder slot gets SearchComposable index 1, which shows the
                // search_country string built from the same colour.
                TextFieldKt.TextField(value, (Function1) onValueChange, modifier, false, false, textStyle, null,
                        (Function2) b3.k.c(475281111, new SearchComposable(color, 1), composer), null, null, null, null, null, false, null, null, null,
                        false, 0, 0, null, null, colors, composer, 12582912, 0, 0, 4194136);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-950722130);
                Integer zero = 0;
                // The title runs with changed 0, so it gets no skip hints from this caller.
                title.invoke(composer, zero);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
