/*
 * Checks that DataStoreHelper keeps user and app preferences apart: reads fall back to the given
 * default, saved values read back, and clearing touches only the user store.
 */
package app.preferences2

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreHelperTest {
    @Test
    fun savesReadsAndClearsOnlyTheUserStore(): Unit = runBlocking {
        val helper = DataStoreHelper(ApplicationProvider.getApplicationContext())
        val voice = stringPreferencesKey("voice")
        val version = stringPreferencesKey("app_version")
        val onboarded = booleanPreferencesKey("onboarding_complete")

        // Nothing is saved yet, so the default passed in comes back.
        assertEquals("default", helper.getUserPreference("default", voice))
        helper.saveUserPreference("nova", voice)
        helper.saveUserPreference(true, onboarded)
        helper.saveAppPreference("1.8.1.0", version)
        assertEquals("nova", helper.getUserPreference("default", voice))
        assertEquals(true, helper.getUserPreferenceFlow(onboarded, false).first())
        // A null default still returns the saved string.
        assertEquals("1.8.1.0", helper.getAppPreference(null, version))

        helper.clearUserPreferences()
        assertEquals("default", helper.getUserPreference("default", voice))
        assertEquals("1.8.1.0", helper.getAppPreference(null, version))
        // A value of an unsupported type such as a list is refused with IllegalArgumentException;
        // runBlocking is nested because assertThrows takes a plain lambda.
        assertThrows(IllegalArgumentException::class.java) { runBlocking { helper.saveUserPreference(listOf(1), voice) } }
    }
}
