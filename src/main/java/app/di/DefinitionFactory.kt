/*
 * Builds the app's dependency graph for Koin: DefinitionFactory is one function object whose
 * constructor index picks which object to create. Koin calls it with a scope when that type is
 * first requested. Each branch pulls its constructor arguments from that same scope with get, so
 * building one object can trigger other branches of this factory. appModule merges the shared
 * definitions with a few extra singletons and a view model. A requested type that no definition in
 * the graph provides makes get throw when that branch runs, not when the module loads.
 */
package app.di

import android.media.AudioAttributes
import android.media.AudioFormat
import app.speech.AudioDownloader as AllyRepository
import app.speech.SpokenClipDownloader
import app.sync.SyncTracker
import cache.AudioCache
import assistant.AssistantService
import org.koin.dsl.module
import org.koin.androidx.viewmodel.dsl.viewModel
import app.ally.ui.AllySelectionViewModel
import app.ally.ui.AllyListViewModel
import app.audio.AssistantViewModel
import app.audio.AudioPlayerManager
import app.audio.AudioState
import app.audio.ConnectionState
import app.audio.BitmapScaler
import app.audio.CoilImageLoader
import app.support3.ComponentFactory
import app.audio.SoundPoolManager
import app.audio.VoiceConstants
import app.auth.FirebaseAuthWrapper
import app.auth.FirebaseDataStore
import app.auth.FirebaseStorageWrapper
import app.billing.RevenueCatWrapper
import app.camera3.CameraStateHolder
import app.home.HomeButtonRepository
import app.navigation.SolosPairingSharedViewModel
import app.onboarding.SolosOnboardingViewModel
import app.preferences2.Bio
import app.preferences2.CameraCountdownFlag
import app.preferences2.ContinuousModeFlag
import app.preferences2.DataStoreHelper
import app.preferences2.DataStoreRepo
import app.preferences2.DefaultChatMode
import app.preferences2.OnboardingCompleteFlag
import app.preferences2.Personality
import app.preferences2.UserPreferenceRepository
import app.preferences2.VoiceSelection
import app.selvoro.SelvoRoSessionCoordinator as SessionCoordinator
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel
import app.shortcuts.ShortcutsUseCase
import app.solos.SolosRepository
import app.solos.SolosViewModel
import app.sync.LaunchCheckUseCase
import app.tracking.MixpanelTracker
import app.ui.OnboardingViewModel
import app.ui.VoiceListRepository
import app.userdb.UserDbRepo
import app.viewmodel.PlainViewModel
import ally.ui2.AllyViewModel
import com.cysarex.assistant.tools.firebase.FirebaseTools
import homescreen.HomeScreenViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import language.LanguageListLoader
import language.LanguageSelectionViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.selvoro.MicManager
import voice.VoiceController

/**
 * One instance per definition, each fixed to an index. The shape (Scope, ParametersHolder) -> Any
 * lets Koin store it directly as a definition lambda, and the caller casts the untyped result.
 */
internal class DefinitionFactory(private val index: Int) : (Scope, ParametersHolder) -> Any {
    /**
     * The params are never read, so values passed at injection time have no effect on what is
     * built.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Indices 0 to 28 each have a branch. Every other value, including 29 and negative
        // numbers, falls to the else branch and builds a DataStoreRepo.
        return when(index) {
            0 -> ShortcutListViewModel(scope.get<ShortcutsUseCase>())
            1 -> ShortcutDetailViewModel(scope.get<ShortcutsUseCase>(), scope.get<UserDbRepo>())
            2 -> AllyListViewModel(scope.get<UserDbRepo>())
            3 -> PlainViewModel()
            4 -> SolosPairingSharedViewModel(scope.get<SolosRepository>(), scope.get<SolosViewModel>(), scope.get<FirebaseAuthWrapper>())
            // androidApplication() requires the Application to have been given to Koin at startup.
            // The AllyRepository argument is whatever the module binds under that alias, which
            // appModule supplies as SpokenClipDownloader.
            5 -> SolosOnboardingViewModel(scope.androidApplication(), scope.get<SolosViewModel>(), scope.get<AudioPlayerManager>(), scope.get<SoundPoolManager>(), scope.get<AllyRepository>(), scope.get<UserDbRepo>(), scope.get<FirebaseAuthWrapper>())
            6 -> SolosViewModel(scope.get<SolosRepository>())
            // Arguments resolve left to right. For example, the last one, DataStoreRepo, comes
            // from the else branch, which first resolves DataStoreHelper, which index 13
            // constructs from the Android context.
            7 -> HomeScreenViewModel(scope.get<BitmapScaler>(), scope.get<HomeButtonRepository>(), scope.get<LaunchCheckUseCase>(), scope.get<UserDbRepo>(), scope.get<VoiceListRepository>(), scope.get<AudioPlayerManager>(), scope.get<DataStoreRepo>())
            8 -> AllyViewModel(scope.get<FirebaseAuthWrapper>(), scope.get<RevenueCatWrapper>(), scope.get<UserDbRepo>())
            9 -> SoundPoolManager(scope.androidContext())
            10 -> SessionCoordinator(scope.get<FirebaseStorageWrapper>(), scope.get<FirebaseAuthWrapper>(), scope.get<BitmapScaler>(), scope.get<SoundPoolManager>())
            11 -> CameraStateHolder()
            12 -> AudioPlayerManager(scope.androidContext())
            // A block branch yields its last expression, so this definition produces the
            // DataStoreHelper.
            13 -> {
                DataStoreHelper.Companion
                DataStoreHelper(scope.androidContext())
            }
            14 -> OnboardingViewModel(scope.get<AudioPlayerManager>(), scope.get<VoiceListRepository>())
            15 -> MixpanelTracker(scope.androidContext())
            // The definition yields only the ComponentFactory, the block's last expression.
            16 -> {
                scope.androidContext()
                val factory = ComponentFactory(0)
                // The objects created below are not kept
                MutableStateFlow<AudioState>(ConnectionState.Idle)
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
                AudioFormat.Builder()
                    .setSampleRate(24000)
                    .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                    .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                    .build()
                factory
            }
            17 -> BitmapScaler()
            18 -> CoilImageLoader(scope.androidContext())
            19 -> AssistantViewModel(scope.get<FirebaseTools>(), scope.get<UserDbRepo>())
            // apply hands back the same repository after these assignments, so every instance this
            // branch builds starts from these values. Continuous mode and onboarding completion
            // begin false, and the camera countdown begins true.
            20 -> UserPreferenceRepository().apply {
                appTheme = Bio("")
                autoPlayEnabled = Personality("")
                continuousMode = ContinuousModeFlag(false)
                defaultChatMode = DefaultChatMode("")
                voiceSelection = VoiceSelection(VoiceConstants.VOICE_TAG)
                onboardingComplete = OnboardingCompleteFlag(false)
                cameraCountdownFlag = CameraCountdownFlag(true)
            }
            21 -> HomeButtonRepository(scope.androidContext())
            22 -> FirebaseTools()
            23 -> FirebaseStorageWrapper()
            // FirebaseDataStore comes from index 26 and the auth wrapper from the scope. Both must
            // be resolvable before the repository exists.
            24 -> UserDbRepo(scope.androidContext(), scope.get<FirebaseAuthWrapper>(), scope.get<FirebaseDataStore>())
            25 -> LanguageSelectionViewModel(scope.get<LanguageListLoader>())
            // The result is the FirebaseDataStore built here, and FirebaseTools is resolved from
            // the scope before it.
            26 -> {
                scope.get<FirebaseTools>()
                val dataStore = FirebaseDataStore()
                ArrayList<Any>()
                dataStore
            }
            27 -> VoiceListRepository()
            28 -> LanguageListLoader()
            else -> DataStoreRepo(scope.get<DataStoreHelper>())
        }
    }
}

/**
 * The app's Koin module, which ChatSetupAction kind 2 loads beside featureModule. SharedInstances
 * builds its definitions once with LambdaDispatcher kind 22, which binds every index of DefinitionFactory,
 * DefinitionFactory2 and DispatchLambda (and ScreenFunction 23 to 29) to its type and kind.
 */
val appModule: Module
    get() = module {
        // Brings in every definition from the shared set, so the definitions below and those share
        // one graph and can resolve each other.
        includes(SharedInstances.shared)
        // Types that registration doesn't list: three constructor parameters (the ally editor's preview cache,
        // the glasses tutorial's clip download, the onboarding view model's last one) and the onboarding
        // greeting's speech, which the intro injects.
        single { SyncTracker() }
        // Binding under the AllyRepository alias is what lets get<AllyRepository>() in index 5
        // receive this downloader. Asking for SpokenClipDownloader by its own type would not match
        // this definition.
        single<AllyRepository> { SpokenClipDownloader(androidContext()) }
        single { AudioCache() }
        // Built with no dependencies, so creating it never resolves anything else from the scope.
        single { AssistantService() }
        // The shortcut editor's ally sheet resolves it from the store; registration doesn't list it either.
        viewModel { AllySelectionViewModel(get()) }
        // The voice services' microphone control (ProviderLambda ids 1 and 2); registration doesn't list it either.
        single<VoiceController> { MicManager(get()) }
    }
