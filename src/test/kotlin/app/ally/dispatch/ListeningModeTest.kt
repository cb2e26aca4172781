/*
 * Runs the ally table's queries on a fixture database in one sequence: ListeningMode kind 5 then
 * ButtonActions kind 11 move the selection to "b", kind 6 reads the selected ally, kind 8 lists
 * every ally sorted by name, and after kind 7 the table reads as empty.
 */
package app.ally.dispatch

import app.country.ButtonActions
import app.userdb.AllyEntity
import app.userdb.AllyTableFixture
import app.userdb.AllyTableFixture.ally
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ally table's queries that AllyDao runs through ListeningMode kinds 5 to 8. */
@RunWith(RobolectricTestRunner::class)
class ListeningModeTest {
    @Test
    fun selectingAnAllyClearsTheOldSelectionAndTheListComesByName() {
        val db = AllyTableFixture.open(ally("a", "Zed", selected = true), ally("b", "Ava"), ally("c", "Mo", voicePrompt = "hi"))

        ListeningMode(5)(db)
        ButtonActions("b", 11)(db)

        assertEquals("b", (ListeningMode(6)(db) as AllyEntity).allyId)
        @Suppress("UNCHECKED_CAST")
        val all = ListeningMode(8)(db) as List<AllyEntity>
        assertEquals(listOf("Ava", "Mo", "Zed"), all.map { it.allyName })
        assertEquals(listOf(true, false, false), all.map { it.isSelected })
        // Sorting by name puts Mo second, and the whole row, voicePrompt included, reads back
        // equal to what was stored.
        assertEquals(ally("c", "Mo", voicePrompt = "hi"), all[1])

        ListeningMode(7)(db)
        assertEquals(emptyList<AllyEntity>(), ListeningMode(8)(db))
        assertNull(ListeningMode(6)(db))
        db.close()
    }
}
