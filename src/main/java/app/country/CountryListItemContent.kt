/*
 * Lays out one row of a country list for a given index. It picks the country at that index, builds
 * a click action that passes the country to onClick, and resolves the row colors. It then hands
 * three CountryRowContent cells (name, flag and dial code) and those colors to p2.w1_2.a. The four
 * untyped arguments are cast on entry to a scope, an index, a composer and an int, so callers must
 * pass them in that order. color overrides the container color and secondaryColor overrides the
 * headline and trailing-icon colors; the other slots fall back to cached scheme defaults while
 * o3.t_2.h is 16L.
 */
package app.country

import app.transform.Country
import app.country.a_2
import t2.M
import t2.i0
import t2.g
import t2.e
import t2.S
import t2.P
import t2.q
import t2.X
import t2.k
import o3.b
import o3.h
import p2.a
import p2.b
import p2.c
import p2.d
import p2.e
import p2.f
import p2.g
import p2.h
import p2.i
import p2.e0

class CountryListItemContent(
    val countries: List<Country>,
    val onClick: (Country) -> Unit,
    val color: Long,
    val secondaryColor: Long,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(itemScope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = itemScope as s1.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as t2.q_2
        val changed = (changedArg as Number).toInt()
        var dirty: Int
        // Worked case: changed = 0 with composer.g(scope) true and composer.e(index) false gives
        // dirty = 4, then 4 or 16 = 20. Since 20 and 0x93 is 16, not 146, P receives true as its
        // second argument.
        if ((changed and 6) == 0) {
            dirty = (if (composer.g(scope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.e(index)) 32 else 16)
        }
        if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
            // An index outside countries throws IndexOutOfBoundsException, because the index comes
            // straight from the caller unchecked.
            val country: Country = countries[index]
            composer.X(-376810878)
            val tagged = a_2.d(androidx.compose.foundation.layout.b_2.a, "countryListItem")
            val callback = onClick
            // A new CountryActions is built and handed to i0 only when either composer.g check
            // returns true or M returns t2.m_2.a. Otherwise the value from M is reused, so the
            // click action stays tied to the current callback and country.
            val inputsChanged = composer.g(callback) or composer.g(country)
            var remembered = composer.M()
            if (inputsChanged || remembered === t2.m_2.a) {
                remembered = CountryActions(0, callback, country)
                composer.i0(remembered)
            }
            // Invoking the click action runs CountryActions kind 0, which calls onClick with this
            // row's country.
            val clickable = androidx.compose.foundation.b_2.c(tagged, remembered as () -> Any?)
            val elevation = p2.q1_2.a
            val unspecified = o3.t_2.h
            val scheme = composer.k(p2.l0_2.a) as p2.k0_2
            var defaults = scheme.e0
            // The nine default colors are built once and stored in scheme.e0, so later rows with
            // the same scheme skip all these lookups.
            if (defaults == null) {
                val defaultContainer = p2.l0_2.d(scheme, s2.t_2.a)
                val defaultHeadline = p2.l0_2.d(scheme, s2.t_2.j)
                val defaultLeadingIcon = p2.l0_2.d(scheme, s2.t_2.l)
                val defaultOverline = p2.l0_2.d(scheme, s2.t_2.n)
                val defaultSupporting = p2.l0_2.d(scheme, s2.t_2.o_2)
                val defaultTrailingIcon = p2.l0_2.d(scheme, s2.t_2.q)
                val headlineBase = p2.l0_2.d(scheme, s2.t_2.d)
                val defaultDisabledHeadline = o3.t_2.b(s2.t_2.e, headlineBase)
                val leadingIconBase = p2.l0_2.d(scheme, s2.t_2.f)
                val defaultDisabledLeadingIcon = o3.t_2.b(s2.t_2.g, leadingIconBase)
                val trailingIconBase = p2.l0_2.d(scheme, s2.t_2.h)
                val defaultDisabledTrailingIcon = o3.t_2.b(s2.t_2.i, trailingIconBase)
                defaults = p2.p1_2(
                    defaultContainer, defaultHeadline, defaultLeadingIcon, defaultOverline, defaultSupporting,
                    defaultTrailingIcon, defaultDisabledHeadline, defaultDisabledLeadingIcon,
                    defaultDisabledTrailingIcon,
                )
                scheme.e0 = defaults
            }
            // 16L is the unspecified color value
            val container = if (color == 16L) defaults.a else color
            // Example: a secondaryColor of 16L leaves headline and trailing icon at defaults.b and
            // defaults.f, and any other value replaces both. The remaining slots test unspecified,
            // not a field, against 16L.
            val headline = if (secondaryColor != 16L) secondaryColor else defaults.b
            val leadingIcon = if (unspecified != 16L) unspecified else defaults.c
            val overline = if (unspecified != 16L) unspecified else defaults.d
            val supporting = if (unspecified != 16L) unspecified else defaults.e
            val trailingIcon = if (secondaryColor != 16L) secondaryColor else defaults.f
            val disabledHeadline = if (unspecified != 16L) unspecified else defaults.g
            val disabledLeadingIcon = if (unspecified != 16L) unspecified else defaults.h
            val disabledTrailingIcon = if (unspecified == 16L) defaults.i else unspecified
            val colors = p2.p1_2(
                container, headline, leadingIcon, overline, supporting, trailingIcon, disabledHeadline,
                disabledLeadingIcon, disabledTrailingIcon,
            )
            p2.w1_2.a(
                b3.k.c(1260762912, CountryRowContent(country, 0), composer), clickable,
                b3.k.c(-358559452, CountryRowContent(country, 1), composer),
                b3.k.c(-763390043, CountryRowContent(country, 2), composer), colors, 0.0f, 0.0f, composer, 221190,
            )
            composer.q(false)
        } else {
            composer.S()
        }
        return Unit
    }
}
