/*
 * Supplies the body of the country LazyColumn. Each call shows the full country list while the
 * query text is empty and the filtered list otherwise, then adds one row per entry. It reads both
 * states at call time, so the rows follow their current values.
 */
package app.country

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.transform.Country

class CountryListContent(
    private val itemSpacing: Long,
    private val itemHeight: Long,
    private val countries: List<Country>,
    private val query: MutableState<String>,
    private val filtered: MutableState<List<Country>>,
    private val onCountrySelected: (Country) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        val countriesToDisplay = if (query.value.isEmpty()) {
            countries
        } else {
            filtered.value
        }
        // With key null each row is identified by its position, so rows are reused by index when
        // the filter changes.
        scope.items(
            count = countriesToDisplay.size,
            key = null,
            contentType = ProxyListReporter(0, countriesToDisplay),
            itemContent = CountryListItemContent(
                countriesToDisplay,
                onCountrySelected,
                itemSpacing,
                itemHeight,
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
