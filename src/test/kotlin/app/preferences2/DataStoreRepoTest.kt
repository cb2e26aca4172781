/*
 * Checks DataStoreRepo's version tracking and the new voices dialog flag against a real
 * DataStoreHelper, seeding app preferences first so each run starts from known values.
 */
package app.preferences2

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataStoreRepoTest {
    @Test
    fun versionTrackingDecidesTheNewVoicesDialog(): Unit = runBlocking {
        val helper = DataStoreHelper(ApplicationProvider.getApplicationContext())
        val repo = DataStoreRepo(helper)
        helper.saveAppPreference("", AppPreferenceKeys.appVersion)
        helper.saveAppPreference(true, AppPreferenceKeys.isFreshInstall)
        helper.saveAppPreference(false, AppPreferenceKeys.newTtsDialog)

        // First tracked version on a fresh install: it is stored, and the dialog stays hidden even
        // for a newer version.
        repo.initializeVersionTracking("1.9")
        assertEquals("1.9", helper.getAppPreference("", AppPreferenceKeys.appVersion))
        assertFalse(repo.shouldShowNewTtsDialog("1.10"))

        // A second, newer version clears isFreshInstall; from then on the dialog shows only for a
        // newer numeric version, not for one with a non-numeric part or an older one.
        repo.initializeVersionTracking("1.9.1")
        assertEquals(false, helper.getAppPreference(true, AppPreferenceKeys.isFreshInstall))
        assertTrue(repo.shouldShowNewTtsDialog("1.10"))
        assertFalse(repo.shouldShowNewTtsDialog("1.9.1.beta"))
        assertFalse(repo.shouldShowNewTtsDialog("1.8.5"))

        // Once newTtsDialog is true, the dialog stays hidden even for 2.0.
        helper.saveAppPreference(true, AppPreferenceKeys.newTtsDialog)
        assertFalse(repo.shouldShowNewTtsDialog("2.0"))
    }

    @Test
    fun resettingTheNewVoicesDialogFlagClearsItAndLeavesOtherSettings(): Unit = runBlocking {
        val helper = DataStoreHelper(ApplicationProvider.getApplicationContext())
        helper.saveAppPreference(true, AppPreferenceKeys.newTtsDialog)
        helper.saveUserPreference(true, UserPreferenceKeys.phoneVerificationRequired)

        // Only the app-side flag is reset to false; the user preference keeps its value.
        DataStoreRepo(helper).resetNewTtsDialogFlag()
        assertEquals(false, helper.getAppPreference(true, AppPreferenceKeys.newTtsDialog))
        assertEquals(true, helper.getUserPreference(false, UserPreferenceKeys.phoneVerificationRequired))
    }
}
