package app.country

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * The picker state a phone field starts with. Without a [countryCode] the network's country is
 * used, or "us" when the network has none; the code is kept in lower case. Flags and the compact
 * layout are on.
 */
fun CountryPickerState(
    countryCode: String?,
    context: Context,
    limitedCountries: List<String>,
    priorityCountries: List<String>,
): CountryPickerState {
    val code = countryCode ?: try {
        val networkIso = (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso
        networkIso.ifEmpty { "us" }
    } catch (ignored: Exception) {
        "us"
    }
    return CountryPickerState(code.lowercase(Locale.ROOT), limitedCountries, priorityCountries, true, true)
}
