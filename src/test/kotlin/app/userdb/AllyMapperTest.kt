/*
 * Checks AllyMapper's conversions between the stored AllyEntity, the UI model and the user's bio.
 */
package app.userdb

import app.userdb.AllyMapper.toAllyEntity
import app.userdb.AllyMapper.toAllyUiModel
import app.userdb.AllyMapper.toUserBioModel
import com.cysarex.assistant.user.AboutYouModel
import org.junit.Assert.assertEquals
import org.junit.Test

class AllyMapperTest {
    @Test
    fun storedAllyJoinsItsTwoCommStylesAndWritesThemBackAsOne() {
        val entity = AllyEntity(
            "a1", "Ava", "calm", "short", "no jokes", "English", "en", "v1", "kind", "Voice",
            true, "#000000", "#FFFFFF", "icon", "custom", "fs-1", null, "1.0",
        )

        val model = entity.toAllyUiModel()
        val stored = model.toAllyEntity()

        assertEquals("a1", model.localId)
        // The two styles are joined with one space, so "short" and "no jokes" give "short no
        // jokes".
        assertEquals("short no jokes", model.commStyle)
        assertEquals("short no jokes", stored.preferredCommStyle)
        assertEquals("", stored.restrictedCommStyle)
        // Saving writes the joined text into preferredCommStyle and empties restrictedCommStyle;
        // every other field comes back as it was.
        assertEquals(entity.copy(preferredCommStyle = "short no jokes", restrictedCommStyle = ""), stored)
    }

    @Test
    fun anAllyWithoutARestrictedStyleKeepsItsStyleThroughLoadsAndSaves() {
        val entity = AllyEntity(
            "a1", "Ava", "calm", "short", "", "English", "en", "v1", "kind", "Voice",
            true, "#000000", "#FFFFFF", "icon", "custom", "fs-1", null, "1.0",
        )

        val reloaded = entity.toAllyUiModel().toAllyEntity().toAllyUiModel()

        // With restrictedCommStyle empty, the joined style is just "short", with no trailing
        // space, even after a save and a reload.
        assertEquals("short", reloaded.commStyle)
    }

    @Test
    fun bioWithoutNameGetsAnEmptyName() {
        val bio = AboutYouModel(dislikes = "rain", likes = null, name = null, otherInfo = "x").toUserBioModel()

        // A null name becomes an empty string, and the id is 0.
        assertEquals(0, bio.id)
        assertEquals("", bio.name)
        assertEquals("rain", bio.dislikes)
    }
}
