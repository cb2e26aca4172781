/*
 * Checks AllyUpdateStatement on an in-memory ally table that holds two rows with different
 * Firestore ids.
 */
package app.userdb

import app.ally.dispatch.ListeningMode
import app.userdb.AllyTableFixture.ally
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AllyDao.insertOrUpdate's update of an ally already stored under the same Firestore id. */
@RunWith(RobolectricTestRunner::class)
class AllyUpdateStatementTest {
    @Test
    fun updateRewritesTheRowWithTheSameFirestoreIdAndKeepsItsLocalId() {
        val db = AllyTableFixture.open(ally("local-1", "Ava", firestoreId = "fs-1"), ally("local-2", "Mo", firestoreId = "fs-2"))

        // The arguments are every column except allyId and firestoreId, in table order, followed
        // last by the Firestore id to match; invoking the statement on the connection returns the
        // number of rows changed.
        val changed = AllyUpdateStatement(
            "Eva", "bold", "long", "no slang", "German", "de", "v9", "warm", "Nova",
            true, "#111111", "#222222", "icon2", "prebuilt", null, "ren", "fs-1",
        )(db)

        @Suppress("UNCHECKED_CAST")
        val rows = ListeningMode(8)(db) as List<AllyEntity>
        assertEquals(1, changed)
        // local-1 keeps its allyId and firestoreId, and the null given for voicePrompt is written
        // as null.
        assertEquals(
            AllyEntity(
                "local-1", "Eva", "bold", "long", "no slang", "German", "de", "v9", "warm", "Nova",
                true, "#111111", "#222222", "icon2", "prebuilt", "fs-1", null, "ren",
            ),
            rows[0],
        )
        // The row stored under fs-2 is left exactly as it was inserted.
        assertEquals(ally("local-2", "Mo", firestoreId = "fs-2"), rows[1])
        db.close()
    }
}
