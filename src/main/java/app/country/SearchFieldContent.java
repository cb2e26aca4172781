/*
 * Builds the top area of the country search screen. It remembers one FocusRequester and one effect
 * object across recompositions and runs the effect keyed on the searchActive value. It then hands
 * p2.s_2.a three pieces: SearchResults for the main slot, a BioCallback with onBack and backIcon,
 * and a ComposeLambda with searchActive and actions. SearchResults receives the same
 * FocusRequester, so the effect and the text field share it.
 */
package app.country;

import android.content.Context;

import bio.BioCallback;

import ui.chat.ComposeLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import p2.c7_2;
import androidx.compose.ui.focus.FocusRequester;

import androidx.compose.runtime.MutableState;

public final class SearchFieldContent implements Function2 {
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

    public SearchFieldContent(long containerColor, long contentColor, MutableState searchActive, List countries,
            Context context, Function2 title, MutableState query, MutableState filteredCountries, Function0 onBack,
            Function2 backIcon, Function2 actions) {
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
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        int changed = (Integer) o1;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Remembered values are read in call order, so the FocusRequester must stay before the
            // effect; swapping them would hand each one the other's stored object on later passes.
            Object remembered = composer.rememberedValue();
            Object empty = t2.m_2.a;
            // On the first pass the slot holds t2.m_2.a, so a new FocusRequester is made and
            // stored; later passes reuse it.
            if (remembered == empty) {
                remembered = new FocusRequester();
                composer.updateRememberedValue(remembered);
            }
            FocusRequester focusRequester = (FocusRequester) remembered;
            MutableState searchActive = this.searchActive;
            Boolean selected = (Boolean) searchActive.getValue();
            Object effect = composer.rememberedValue();
            // The effect object is built only once and captures the FocusRequester and the
            // searchActive state object. Both stay the same across passes, so what it captured
            // stays current.
            if (effect == empty) {
                effect = new androidx.lifecycle.p_2(focusRequester, searchActive, null, 2);
                composer.updateRememberedValue(effect);
            }
            // Runs the effect again whenever the search mode changes
            t2.s_2.f(selected, composer, (Function2) effect);
            p2.s_2.a(b3.k.c(-1470565587, new SearchResults(focusRequester, contentColor, countries, context, title,
                    searchActive, query, filteredCountries), composer), null,
                    b3.k.c(1994306539, new BioCallback(4, onBack, backIcon), composer),
                    b3.k.c(-1952794718, new ComposeLambda(1, searchActive, actions), composer), 0.0F,
                    null, c7_2.a(containerColor, contentColor, composer), composer, 3462, 178);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
