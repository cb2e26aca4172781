package subscription

import app.userdb.AllyEntity
import app.userdb.AllyTableFixture
import app.userdb.AllyTableFixture.ally
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AllyDao's look-up of a stored ally (kind 1), which decides between insert and update when an ally is saved. */
@RunWith(RobolectricTestRunner::class)
class AllyLookupTest {
    @Test
    fun allyIsFoundByItsLocalIdOrANonEmptyFirestoreIdButNotByAnEmptyOne() {
        val db = AllyTableFixture.open(ally("local-1", "Ava", firestoreId = "fs-1"), ally("", "Blank"))

        assertEquals("Ava", (AllyLookup(1, "local-1", null)(db) as AllyEntity).allyName)
        assertEquals("local-1", (AllyLookup(1, "new-id", "fs-1")(db) as AllyEntity).allyId)
        // The ally sheet looks an ally up by its Firestore id alone.
        assertEquals("local-1", (AllyLookup(1, null, "fs-1")(db) as AllyEntity).allyId)
        assertNull(AllyLookup(1, "new-id", "")(db))
        assertNull(AllyLookup(1, "", null)(db))
        db.close()
    }
}
