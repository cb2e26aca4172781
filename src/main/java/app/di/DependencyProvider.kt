/*
 * Resolves one dependency from Koin for MainActivity on demand, chosen by an integer code fixed at
 * construction, so callers can hold it as a no-argument function.
 */
package app.di

import app.audio.AssistantViewModel
import app.audio.AudioPlayerManager
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper
import com.cysarex.assistant.MainActivity
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.preferences2.DataStoreRepo
import app.preferences2.PreferenceSyncViewModel
import app.solos.SolosViewModel
import app.di.AppViewModel as MainViewModel

class DependencyProvider(
    private val activity: MainActivity,
    private val kind: Int,
) : Function0<Any?> {

    /**
     * Codes 0 to 4 use Koin's plain get, 5 and 6 use getViewModel, and any other code, negatives
     * included, yields MainViewModel.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> activity.get<SoundPoolManager>()
        1 -> activity.get<DataStoreRepo>()
        2 -> activity.get<AudioPlayerManager>()
        3 -> activity.get<FirebaseAuthWrapper>()
        4 -> activity.get<SolosViewModel>()
        5 -> activity.getViewModel<PreferenceSyncViewModel>()
        6 -> activity.getViewModel<AssistantViewModel>()
        else -> activity.getViewModel<MainViewModel>()
    }
}
