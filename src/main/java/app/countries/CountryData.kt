package app.countries

import app.transform.Country
import app.util.getCountryList

/** The picker's country list, as libphonenumber gives it (see app.util.getCountryList). */
object CountryData {
    fun countries(): List<Country> = getCountryList()

    /**
     * The country's flag as text: the two regional-indicator letters of its ISO code (such as
     * "TR"), which the system font draws as the flag. The app has no flag images; the picker shows
     * this in their place. Codes that are not two letters give an empty string.
     */
    fun flagEmoji(isoCode: String): String {
        val code = isoCode.uppercase(java.util.Locale.ROOT)
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) return ""
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }
}
