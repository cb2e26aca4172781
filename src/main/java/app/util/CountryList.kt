package app.util

import app.transform.Country
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

/**
 * Every region libphonenumber knows, as its ISO code, its name in the device language and its dial
 * code (such as "+90"), sorted by name. Built once.
 */
private val allCountries: List<Country> by lazy {
    val util = PhoneNumberUtil.getInstance()
    util.supportedRegions
        .map { region ->
            Country(
                code = region,
                name = Locale("", region).displayCountry,
                dialCode = "+" + util.getCountryCodeForRegion(region),
            )
        }
        .sortedBy { it.name }
}

fun getCountryList(): List<Country> = allCountries

/**
 * The country whose ISO code or name equals [name], ignoring case. Throws NoSuchElementException
 * when none does.
 */
fun findCountryByName(name: String): Country =
    getCountryList().first { it.code.equals(name, ignoreCase = true) || it.name.equals(name, ignoreCase = true) }
