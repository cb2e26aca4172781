/*
 * Lays out the country picker as a column holding one full-size lazy list. Its rows come from
 * CountryListContent, built from the caller's countries, selection callback and sizes, plus the
 * shared query and filtered states. Whoever updates those states controls which countries appear.
 */
package app.country

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.transform.Country

@Composable
fun CountryPickerScreen(
    countries: List<Country>,
    onCountrySelected: (Country) -> Unit,
    itemSpacing: Long,
    itemHeight: Long,
    query: MutableState<String>,
    filtered: MutableState<List<Country>>,
    paddingValues: PaddingValues
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LazyColumn(
            modifier = Modifier.padding(paddingValues).withTestTag("countryList").fillMaxSize(),
            content = remember(countries, onCountrySelected, itemSpacing, itemHeight) {
                CountryListContent(
                    itemSpacing,
                    itemHeight,
                    countries,
                    query,
                    filtered,
                    onCountrySelected
                )
            }
        )
    }
}
