/*
 * Draws one cell of a country row as text through p2.q6_2.b, each time with a tag string and a
 * style read from the composer. Kind 0 shows the country name, kind 1 the flag emoji that
 * CountryData.flagEmoji builds from the country code, and any other kind the dial code.
 */
package app.country

import app.countries.CountryData
import app.transform.Country
import app.country.a_2
import java.util.Locale
import t2.S
import t2.P
import t2.k
import t2.l
import p2.k

/**
 * Values of kind other than 0 and 1 all fall to the dial-code branch.
 */
class CountryRowContent(
    val country: Country,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as t2.q_2
        val changed = (changedArg as Number).toInt()
        // With changed = 2, (2 and 3) equals 2, so P receives false as its second argument; any
        // other value in the low two bits gives true.
        if (composer.P(changed and 1, (changed and 3) != 2)) {
            when (kind) {
                0 -> {
                    val modifier = a_2.d(h3.o.a, "countryName")
                    val code = country.name.lowercase(Locale.ROOT)
                    p2.q6_2.b(
                        country.name, modifier, 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, (composer.k(p2.g7_2.a) as p2.f7_2).k, composer, 0, 0, 131068,
                    )
                }
                1 -> {
                    val modifier = a_2.d(androidx.compose.foundation.layout.b_2.l(h3.o.a, 30f), "countryFlag")
                    p2.q6_2.b(
                        CountryData.flagEmoji(country.code), modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.k(p2.g7_2.a) as p2.f7_2).k, composer, 0, 0, 131068,
                    )
                }
                else -> {
                    val modifier = a_2.d(h3.o.a, "countryPhoneCode")
                    p2.q6_2.b(
                        country.dialCode, modifier, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        (composer.k(p2.g7_2.a) as p2.f7_2).k, composer, 0, 0, 131068,
                    )
                }
            }
        } else {
            composer.S()
        }
        return Unit
    }
}
