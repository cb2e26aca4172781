/*
 * Builds the objects for a dependency-injection container: each DefinitionFactory2 holds a fixed
 * definitionIndex, and invoke switches on it to construct one repository, view model, use case or
 * client. On entry invoke casts its first argument to a ViewModelScope and its second to a
 * ParametersHolder. Constructor dependencies are pulled from the scope by type with get(type,
 * null). Requesting one definition therefore often triggers others from this same factory:
 * WebRtcManager needs FetchTokenRequestBuilder, and LaunchCheckUseCase needs the sync runner, bio
 * repository and payload builder defined at later indices. Index 16 differs from the rest: it sets
 * up content types and a socket before returning an ObjectAdapter.
 */
package app.di

import android.app.Application
import app.ask.ui.VoiceInputStateHolder
import app.selvoro.SelvoRoViewModel
import app.audio.AssistantViewModel
import app.audio.AudioPlayerManager
import app.audio.BitmapScaler
import app.audio.CoilImageLoader
import app.audio.SoundPoolManager
import app.auth.FirebaseAuthWrapper as AuthSyncHelper
import app.auth.FirebaseAuthWrapper
import app.auth.FirebaseStorageWrapper
import app.auth.flow.LoginEmailViewModel
import app.auth.flow.PhoneSignInViewModel
import app.background.SocketEventBuilder
import app.camera3.CameraStateHolder
import app.camera3.TextChatViewModel
import app.chat.ServiceStarter
import app.home.HomeButtonRepository
import app.home.buttons.HomeScreenSettingsViewModel
import app.json.binding.JsonTypeAdapter
import app.livekit.ClientManager
import app.livekit.LiveKitClientManager
import app.livekit.WebRtcManager
import app.preferences2.DataStoreHelper
import app.preferences2.DataStoreRepo
import app.preferences2.PreferenceSyncViewModel
import app.preferences2.UserPreferenceRepository
import app.shortcuts.ShortcutsRepository
import app.shortcuts.ShortcutsUseCase
import app.solos.CameraScanController
import app.solos.SolosRepository
import app.solos.SolosViewModel
import app.sync.DataSyncPayloadBuilder
import app.sync.DataSynchronizationUseCase
import app.sync.LaunchCheckUseCase
import app.sync.SyncTaskRunner
import app.sync.UserBioRepository
import app.sync.UserBioSyncUseCase
import app.tracking.HistoryRepository
import app.tracking.ReminderRepository
import app.tracking.TaskRepository
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import app.util.AppHelpers
import app.util4.ObjectAdapter
import ally.ui.OnboardingViewModel
import obvaren.ui.ObvaRenViewModel
import socketio.SocketIO
import socketio.SocketOptions
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo
import com.cysarex.assistant.tools.firebase.FirebaseTracker
import com.cysarex.assistant.tools.network.ImageContent
import com.cysarex.assistant.tools.network.SocketResponseState
import com.cysarex.assistant.tools.network.TextContent
import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder
import com.cysarex.assistant.webrtc.WebRtcRepo
import parameters.ParametersHolder
import java.net.URISyntaxException
import java.util.Collections
import scope.ViewModelScope
import definitions.ChatInvokable2
import cache.AudioCache
import client.SocketClient
import content.ContentTypeRegistry
import timber.log.Timber

/**
 * Each instance stands for one definition: the index given at construction selects the same branch
 * of invoke on every call, so one factory keeps yielding the same kind of object.
 */
class DefinitionFactory2(val definitionIndex: Int) : ChatInvokable2 {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?): Any? {
        // Indices 0 to 28 each name one type. Every other value, including negatives and anything
        // from 29 up, falls through to the else branch, so index 42, for example, yields a
        // DataSynchronizationUseCase rather than failing.
        return when (definitionIndex) {
            0 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Built with no lookups, yet most other branches here ask the scope for a
                // FirebaseAuthWrapper, so those definitions depend on this type being registered.
                FirebaseAuthWrapper()
            }
            1 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // The three lookups are resolved in argument order before the constructor runs, so
                // the preference repository, DataStore helper and DataStore repository must all be
                // registered in the scope.
                PreferenceSyncViewModel(k.get(UserPreferenceRepository::class, null), k.get(DataStoreHelper::class, null), k.get(DataStoreRepo::class, null))
            }
            2 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                UserDataRepo()
            }
            3 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                HistoryRepository()
            }
            4 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                TaskRepository(
                    AppHelpers.resolveContext(k)
                )
            }
            5 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                ConversationHistoryRepo()
            }
            6 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                ObvaRenViewModel()
            }
            7 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Resolves HomeButtonRepository. Indices 11, 21 and 22 request ShortcutsRepository
                // in turn, so building any of them also runs this definition.
                ShortcutsRepository(k.get(HomeButtonRepository::class, null))
            }
            8 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                ServiceStarter()
            }
            9 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Takes the WebRtcManager built at index 10. VoiceInputStateHolder at index 22
                // requests this view model by type.
                SelvoRoViewModel(k.get(WebRtcManager::class, null), k.get(SoundPoolManager::class, null))
            }
            10 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Resolving WebRtcManager pulls in FetchTokenRequestBuilder (index 11), which
                // needs UserDbRepo, ShortcutsRepository, DataStoreRepo, FirebaseAuthWrapper and
                // SolosViewModel. A single WebRtcManager request can therefore fan out into
                // several other definitions.
                WebRtcManager(
                    k.get(ClientManager::class, null),
                    k.get(WebRtcRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    AppHelpers.resolveApplication(k),
                    k.get(FetchTokenRequestBuilder::class, null)
                )
            }
            11 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Besides its five lookups it takes the Application, obtained through AppHelpers
                // rather than by type.
                FetchTokenRequestBuilder(
                    k.get(UserDbRepo::class, null),
                    k.get(ShortcutsRepository::class, null),
                    k.get(DataStoreRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(SolosViewModel::class, null),
                    AppHelpers.resolveApplication(k)
                )
            }
            12 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                AssistantViewModel(k.get(FirebaseTracker::class, null), k.get(UserDbRepo::class, null))
            }
            13 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                HomeScreenSettingsViewModel(k.get(ShortcutsUseCase::class, null))
            }
            14 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Shares the DataStoreHelper type with PreferenceSyncViewModel at index 1; whether
                // both get one instance depends on how that type is registered.
                SolosRepository(AppHelpers.resolveContext(k), k.get(DataStoreHelper::class, null))
            }
            15 -> {
                val k = param1 as ViewModelScope
                val p = param2 as ParametersHolder
                // Only this branch constructs a CameraScanController in this factory, and indices
                // 21 and 22 request it from the scope.
                CameraScanController()
            }
            16 -> {
                val k = param1 as ViewModelScope
                val p = param2 as ParametersHolder
                // This adapter is the value the branch returns; the registry, client and socket
                // built below are set up along the way.
                val objectAdapter = ObjectAdapter(0)
                val state = SocketResponseState.IDLE
                // Registers the "text" and "image_url" content subtypes, then sets up the socket.
                val builder = SocketEventBuilder(3)
                // Worked trace: starting from an empty list, both uniqueness checks pass, and
                // labels and subtypes grow in step. The labels end as text, image_url and the
                // classes as TextContent, ImageContent, so position 0 pairs text with TextContent
                // and position 1 pairs image_url with ImageContent.
                val list: List<Nothing> = Collections.emptyList()
                if (list.contains("text")) {
                    throw IllegalArgumentException("Labels must be unique.")
                }
                val labels = ArrayList<String>(list)
                labels.add("text")
                val subtypes = ArrayList<Class<*>>(list)
                subtypes.add(TextContent::class.java)
                // Rejects a label already present so that each label pairs with one subtype; at
                // this point the labels hold only text.
                if (labels.contains("image_url")) {
                    throw IllegalArgumentException("Labels must be unique.")
                }
                // Copies are extended rather than the earlier lists, and both new lists keep the
                // same order so ContentTypeRegistry receives them as matching parallel lists.
                val allLabels = ArrayList<String>(labels)
                allLabels.add("image_url")
                val allSubtypes = ArrayList<Class<*>>(subtypes)
                allSubtypes.add(ImageContent::class.java)
                // The registry goes into the builder before the JSON adapter, which fixes their
                // order inside the builder.
                builder.add(ContentTypeRegistry(allLabels, allSubtypes))
                builder.add(JsonTypeAdapter(0))
                SocketClient(builder)
                val options = SocketOptions()
                // A URISyntaxException from SocketIO.socket is logged at debug level and not
                // rethrown, so this definition still returns the adapter when socket creation
                // fails.
                try {
                    SocketIO.socket(options)
                } catch (e: URISyntaxException) {
                    Timber.d(e, "SocketManager.init: ")
                }
                objectAdapter
            }
            17 -> {
                val k = param1 as ViewModelScope
                val p = param2 as ParametersHolder
                PhoneSignInViewModel(
                    k.get(
                        FirebaseAuthWrapper::class,
                        null
                    ),
                    k.get(DataStoreRepo::class, null)
                )
            }
            18 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Five of the eight collaborators come from this factory (indices 19, 24, 26, 27
                // and the else branch). UserBioRepository and UserBioSyncUseCase each also resolve
                // DataSyncPayloadBuilder.
                LaunchCheckUseCase(
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(DataStoreRepo::class, null),
                    k.get(UserDbRepo::class, null),
                    k.get(SyncTaskRunner::class, null),
                    k.get(DataSynchronizationUseCase::class, null),
                    k.get(UserBioRepository::class, null),
                    k.get(UserBioSyncUseCase::class, null),
                    k.get(DataSyncPayloadBuilder::class, null)
                )
            }
            19 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                // AuthSyncHelper is an import alias for FirebaseAuthWrapper, so this lookup
                // resolves the same type as the FirebaseAuthWrapper lookups elsewhere.
                val authSyncHelper: AuthSyncHelper = k.get(AuthSyncHelper::class, null)
                val userDbRepo: UserDbRepo = k.get(UserDbRepo::class, null)
                val userDataRepo: UserDataRepo = k.get(UserDataRepo::class, null)
                val shortcutsRepository: ShortcutsRepository = k.get(ShortcutsRepository::class, null)
                SyncTaskRunner()
            }
            20 -> {
                val k = param1 as ViewModelScope
                val p = param2 as ParametersHolder
                WebRtcRepo()
            }
            21 -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Combines index 10's WebRtcManager, index 15's CameraScanController and index 7's
                // ShortcutsRepository with camera, image, reminder, audio and storage types
                // registered outside this factory.
                TextChatViewModel(
                    AppHelpers.resolveApplication(k),
                    k.get(CameraStateHolder::class, null),
                    k.get(WebRtcManager::class, null),
                    k.get(BitmapScaler::class, null),
                    k.get(ReminderRepository::class, null),
                    k.get(SoundPoolManager::class, null),
                    k.get(UserDbRepo::class, null),
                    k.get(DataStoreRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(ShortcutsRepository::class, null),
                    k.get(CameraScanController::class, null)
                )
            }
            22 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                // Takes nearly the same lookups as TextChatViewModel (index 21), but without
                // CameraStateHolder. It adds SelvoRoViewModel (index 9), which itself resolves
                // WebRtcManager.
                VoiceInputStateHolder(
                    AppHelpers.resolveApplication(k),
                    k.get(WebRtcManager::class, null),
                    k.get(BitmapScaler::class, null),
                    k.get(ReminderRepository::class, null),
                    k.get(SoundPoolManager::class, null),
                    k.get(UserDbRepo::class, null),
                    k.get(DataStoreRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(ShortcutsRepository::class, null),
                    k.get(CameraScanController::class, null),
                    k.get(SelvoRoViewModel::class, null)
                )
            }
            23 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                LiveKitClientManager(
                    AppHelpers.resolveContext(k).applicationContext
                )
            }
            24 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                // Needs DataSyncPayloadBuilder (index 27), whose own lookups of UserDbRepo,
                // UserDataRepo and FirebaseAuthWrapper overlap with this constructor's.
                UserBioRepository(
                    k.get(DataStoreRepo::class, null),
                    k.get(UserDbRepo::class, null),
                    k.get(UserDataRepo::class, null),
                    k.get(HomeButtonRepository::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(DataSyncPayloadBuilder::class, null)
                )
            }
            25 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                // AudioPlayerManager, FirebaseStorageWrapper, CoilImageLoader and AudioCache are
                // not built by any branch here, so they must be registered elsewhere for this view
                // model to resolve.
                OnboardingViewModel(
                    k.get(AudioPlayerManager::class, null),
                    k.get(FirebaseStorageWrapper::class, null),
                    k.get(CoilImageLoader::class, null),
                    k.get(UserDbRepo::class, null),
                    k.get(DataSyncPayloadBuilder::class, null),
                    k.get(AudioCache::class, null)
                )
            }
            26 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                // Asks for the same three types as DataSyncPayloadBuilder plus that builder
                // itself, so each of those types is requested both directly and through index 27.
                UserBioSyncUseCase(
                    k.get(UserDbRepo::class, null),
                    k.get(UserDataRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(DataSyncPayloadBuilder::class, null)
                )
            }
            27 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                DataSyncPayloadBuilder(
                    k.get(UserDbRepo::class, null),
                    k.get(UserDataRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null)
                )
            }
            28 -> {
                val k = param1 as ViewModelScope
val params2 = param2 as ParametersHolder
                LoginEmailViewModel(
                    k.get(Application::class, null),
                    k.get(FirebaseAuthWrapper::class, null),
                    k.get(UserBioRepository::class, null),
                    k.get(DataStoreRepo::class, null)
                )
            }
            else -> {
                val k = param1 as ViewModelScope
                val params2 = param2 as ParametersHolder
                // Takes the same three dependencies as DataSyncPayloadBuilder at index 27 but not
                // that builder, and serves every index without its own branch.
                DataSynchronizationUseCase(
                    k.get(UserDbRepo::class, null),
                    k.get(UserDataRepo::class, null),
                    k.get(FirebaseAuthWrapper::class, null)
                )
            }
        }
    }
}
