/*
 * Exercises CountryPickerState's number building, its country list filtering and ordering, and its
 * saver, with the default locale set to US so country names come out in English.
 */
package app.country

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import java.util.Locale

class CountryPickerStateTest {
    @Test
    fun typedNumberGetsTheCountrysDialCodeWithOneLeadingZeroDropped() {
        val state = CountryPickerState("GB", emptyList(), emptyList(), false, false)

        // Spaces, the dash and one leading zero are dropped before "+44" is put in front for GB.
        state.updateNumber("0712 345-678")
        assertEquals("+44712345678", state.buildPhoneNumber())

        state.updateNumber("712345678")
        assertEquals("+44712345678", state.buildPhoneNumber())

        state.selectCountry(state.countries.value.first { it.code == "DE" })
        // Only one leading zero goes: "00151" becomes "0151" after Germany's "+49".
        state.updateNumber("00151")
        assertEquals("+490151", state.buildPhoneNumber())
    }

    @Test
    fun limitedCountriesMatchDialCodesExactShortCodesAndNamePartsButNotMixedEntries() {
        // Limit entries match a dial code, a two-letter code in any case or part of a name; "a1"
        // adds nothing, so the list equals the one built without it.
        val state = CountryPickerState("US", listOf("+49", "fr", "Ital", "a1"), emptyList(), false, false)
        val codes = state.countries.value.map { it.code }

        assertTrue("DE" in codes)
        assertTrue("FR" in codes)
        assertTrue("IT" in codes)
        assertEquals(codes, CountryPickerState("US", listOf("+49", "fr", "Ital"), emptyList(), false, false).countries.value.map { it.code })
        assertEquals(codes.size, codes.distinct().size)
        assertEquals(state.countries.value.sortedBy { it.name }, state.countries.value)
    }

    @Test
    fun priorityCountriesComeFirstInTheGivenOrderAndTheRestByName() {
        // Priority codes are uppercased and kept in their given order; the unknown "zz" is skipped
        // and the rest sort by name.
        val state = CountryPickerState("US", emptyList(), listOf("se", "AT", "zz"), false, false)
        val list = state.countries.value

        assertEquals(listOf("SE", "AT"), list.take(2).map { it.code })
        assertEquals(list.drop(2).sortedBy { it.name }, list.drop(2))
    }

    @Test
    fun restoredPickerKeepsOnlyTheCountry() {
        val state = CountryPickerState("FR", listOf("fr"), listOf("fr"), true, true)
        state.updateNumber("612")

        // The saver restores from the country code alone, so the number is empty and the limit
        // list is gone, giving the full list.
        val restored = CountryPickerState.SAVER.restore(state.countryCode)!!

        assertEquals("FR", restored.countryCode())
        assertEquals("", restored.phoneNumber)
        assertTrue(restored.countries.value.size > 200)
    }

    companion object {
        /** Country names are the default locale's; the name match above is written in English. */
        @BeforeClass
        @JvmStatic
        fun englishNames() = Locale.setDefault(Locale.US)
    }
}
