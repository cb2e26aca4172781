package app.countries

import app.transform.Country
import app.util.getCountryList

/** The picker's country list, as libphonenumber gives it (see app.util.getCountryList). */
object CountryData {
    fun countries(): List<Country> = getCountryList()
}
