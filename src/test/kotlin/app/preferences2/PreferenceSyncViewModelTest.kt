/*
 * Checks that a PreferenceSyncViewModel, built over a DataStoreHelper that already holds six
 * stored preferences, copies each of them into its UserPreferenceRepository as it starts. The test
 * writes the values first, constructs the view model, waits for the coroutines it launched in
 * viewModelScope, then reads the repository. A key that was never written must come out null.
 */
package app.preferences2

import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PreferenceSyncViewModelTest {
    @Before
    fun mainDispatcher() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun resetMainDispatcher() = Dispatchers.resetMain()

    @Test
    fun storedUserPreferencesReachTheRepositoryWhenTheViewModelStartsAndUnsetOnesStayNull(): Unit = runBlocking {
        val helper = DataStoreHelper(ApplicationProvider.getApplicationContext())
        helper.saveUserPreference(true, UserPreferenceKeys.newOnboardingComplete)
        helper.saveUserPreference(false, UserPreferenceKeys.continuousMode)
        helper.saveUserPreference("likes tea", UserPreferenceKeys.userBio)
        helper.saveUserPreference("witty", UserPreferenceKeys.assistantPersonality)
        helper.saveUserPreference("nova", UserPreferenceKeys.voiceSelection)
        helper.saveUserPreference("voice", UserPreferenceKeys.defaultChatMode)

        val viewModel = PreferenceSyncViewModel(UserPreferenceRepository(), helper, DataStoreRepo(helper))
        // Joins every coroutine the constructor launched in viewModelScope, so the asserts below
        // don't run before the stored values have been read.
        viewModel.viewModelScope.coroutineContext.job.children.forEach { it.join() }

        val repository = viewModel.repository
        assertEquals(OnboardingCompleteFlag(true), repository.onboardingComplete)
        assertEquals(ContinuousModeFlag(false), repository.continuousMode)
        assertEquals(Bio("likes tea"), repository.appTheme)
        assertEquals(Personality("witty"), repository.autoPlayEnabled)
        assertEquals(VoiceSelection("nova"), repository.voiceSelection)
        assertEquals(DefaultChatMode("voice"), repository.defaultChatMode)
        // cameraCountdownFlag was never saved above, so its entry stays null rather than taking a
        // default.
        assertNull(repository.cameraCountdownFlag)
    }
}
