package app.country

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.transform.Country

/**
 * The country dialog's content: the search screen (CountrySearchScreen, a top bar with the title
 * or the search field, and the country list below). The slots go to the Java lambda classes as
 * the compiled Function2 objects that they are.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CountryListContent(
    containerColor: Color,
    contentColor: Color,
    searchActive: MutableState<Boolean>,
    countries: List<Country>,
    context: Context,
    title: @Composable () -> Unit,
    query: MutableState<String>,
    filteredCountries: MutableState<List<Country>>,
    onBack: () -> Unit,
    backIcon: @Composable () -> Unit,
    actions: @Composable () -> Unit,
    onCountrySelected: (Country) -> Unit,
) {
    val screen = CountrySearchScreen(
        containerColor.value.toLong(),
        contentColor.value.toLong(),
        searchActive,
        countries,
        context,
        title as Function2<Any?, Any?, Any?>,
        query,
        filteredCountries,
        onBack,
        backIcon as Function2<Any?, Any?, Any?>,
        actions as Function2<Any?, Any?, Any?>,
        onCountrySelected as Function1<Any?, Any?>,
    ) as @Composable () -> Unit
    screen()
}
