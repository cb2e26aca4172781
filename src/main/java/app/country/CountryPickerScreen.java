/*
 * Invoked by the Scaffold with padding, a Composer and change flags: it works out whether the
 * padding changed, then either calls CountryPickerScreenKt.CountryPickerScreen with the six stored
 * values plus the padding, or skips the group.
 */
package app.country;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/**
 * The body slot of the country search screen's Scaffold: draws CountryPickerScreen inside the
 * Scaffold's padding. The two colors become the list rows' container and content colors.
 */
public final class CountryPickerScreen implements Function3 {
    public final long containerColor;
    public final long contentColor;
    public final List countries;
    public final MutableState query;
    public final MutableState filteredCountries;
    public final Function1 onCountrySelected;

    public CountryPickerScreen(long containerColor, long contentColor, List countries, MutableState query,
            MutableState filteredCountries, Function1 onCountrySelected) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.countries = countries;
        this.query = query;
        this.filteredCountries = filteredCountries;
        this.onCountrySelected = onCountrySelected;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        PaddingValues paddingValues = (PaddingValues) o;
        Composer composer = (Composer) o1;
        int changed = (Integer) o2;
        // When bits 6 are clear the caller gave no verdict on the padding, so the composer is
        // asked: 4 marks it changed, 2 unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(paddingValues) ? 4 : 2;
        }
        // Skipping is only possible when the masked flags equal 18; for example 2|16 gives 18,
        // while 4|16 gives 20 and runs.
        if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
            // The trailing 0 gives the callee no change information.
            CountryPickerScreenKt.CountryPickerScreen(countries, onCountrySelected, containerColor, contentColor, query,
                    filteredCountries, paddingValues, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
