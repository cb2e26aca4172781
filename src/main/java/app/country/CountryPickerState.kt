/*
 * Holds the phone field's Compose state: the typed number, the selected country code and the
 * display flags, plus the countries the picker offers. That list is built from the limit entries
 * and then reordered by priority in init, which runs after the property because of declaration
 * order. buildPhoneNumber joins the country's dial code with the cleaned number.
 */
package app.country

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue
import app.util.findCountryByName
import app.util.getCountryList
import app.util.stripNonAlphanumeric

class CountryPickerState(
    initialCountryCode: String,
    val limitedCountries: List<String>,
    val priorityCountries: List<String>,
    val showFlags: Boolean,
    val compact: Boolean,
) : PhoneNumberState {
    var phoneNumber by mutableStateOf("")

    override var countryCode by mutableStateOf(initialCountryCode)

    var showFlagsState by mutableStateOf(showFlags)

    var compactState by mutableStateOf(compact)

    /**
     * Normalized limit entries are grouped by shape. All digits match countries whose dial code
     * contains them. One or two letters must equal a country code, so "fr" keeps only FR. Longer
     * letter runs match part of a name, so "germ" keeps any name containing it. Mixed entries
     * match nothing, and an empty one counts as digits and keeps every country.
     */
    val filteredCountries = mutableStateOf(
        if (limitedCountries.isNotEmpty()) {
            val normalizedLimitedCountries = limitedCountries.map {
                stripNonAlphanumeric(it).trim().lowercase()
            }

            val limitedNumeric = normalizedLimitedCountries.filter { it.all(Char::isDigit) }
            val shortCountryCodes = normalizedLimitedCountries.filter { it.all(Char::isLetter) && it.length <= 2 }
            val longCountryCodes = normalizedLimitedCountries.filter { it.all(Char::isLetter) && it.length > 2 }

            val countryCodesFromNumeric = limitedNumeric.flatMap { code ->
                getCountryList().filter { it.dialCode.contains(code) }
            }

            val exactShortCodes = shortCountryCodes.flatMap { code ->
                getCountryList().filter { it.code.lowercase() == code }
            }

            val countryCodes = countryCodesFromNumeric + exactShortCodes
            val countryNames = longCountryCodes.flatMap { partialName ->
                getCountryList().filter { it.name.lowercase().contains(partialName) }
            }

            (countryCodes + countryNames).distinct().sortedBy { it.name }
        } else {
            getCountryList()
        }
    )
    /**
     * Priority codes move to the front in their given order, matched ignoring case, and the rest
     * follow sorted by name. With ["us", "gb"], US comes first, then GB. A repeated code takes its
     * last index.
     */
    init {
        if (priorityCountries.isNotEmpty()) {
            val priorityMap = priorityCountries.map { it.lowercase() }.withIndex().associate { it.value to it.index }
            val priorityCountriesList = filteredCountries.value.filter { priorityMap.containsKey(it.code.lowercase()) }
            val otherCountriesList = filteredCountries.value.filterNot { priorityMap.containsKey(it.code.lowercase()) }
            val sortedPriorityCountries = priorityCountriesList.sortedBy { priorityMap[it.code.lowercase()] }
            val sortedOtherCountries = otherCountriesList.sortedBy { it.name }
            filteredCountries.value = sortedPriorityCountries + sortedOtherCountries
        }
    }

    /**
     * The number is stripped to alphanumerics, given one leading zero if it lacks one, and then
     * has that zero removed. So "612 345" and "0612 345" both become "612345", while "00612" keeps
     * one zero.
     */
    override fun buildPhoneNumber(): String {
        val country = findCountryByName(countryCode)
        val rawNumber = if (phoneNumber.startsWith("0")) {
            phoneNumber.replace(Regex("[^a-zA-Z0-9]"), "")
        } else {
            "0" + phoneNumber.replace(Regex("[^a-zA-Z0-9]"), "")
        }
        val cleanedNumber = stripNonAlphanumeric(rawNumber)
        return country.dialCode + cleanedNumber.removePrefix("0")
    }

    /** The countries the picker dialog lists: the filtered and reordered list above. */
    val countries: androidx.compose.runtime.MutableState<List<app.transform.Country>>
        get() = filteredCountries

    /** The selected country's ISO code. */
    fun countryCode(): String = countryCode

    /** The country whose code countryCode holds. */
    val selectedCountry: app.transform.Country
        get() = findCountryByName(countryCode)

    /** A dial code recognised in the typed text selects its country; null (none recognised) keeps the current one. */
    fun updateCountry(isoCode: String?) {
        if (isoCode != null) {
            countryCode = isoCode
        }
    }

    /** The number part of the field, without the dial code. */
    fun updateNumber(number: String) {
        phoneNumber = number
    }

    /** A country chosen in the picker dialog. */
    fun selectCountry(country: app.transform.Country) {
        countryCode = country.code
    }

    /**
     * Only the country code survives a save. Restoring gives the full country list, false flags
     * and an empty number.
     */
    companion object {
        val SAVER: Saver<CountryPickerState, String> = Saver(
            save = { it.countryCode },
            restore = { CountryPickerState(it, emptyList(), emptyList(), false, false) },
        )
    }
}
