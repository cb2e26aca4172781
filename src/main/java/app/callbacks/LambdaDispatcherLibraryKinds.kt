package app.callbacks
import gt.e
import ct.a

import app.selvoro.SelvoRoRepository
import app.selvoro.SelvoRoSessionCoordinator
import app.selvoro.SelvoRoViewModel
import app.audio.AssistantViewModel
import app.audio.AudioPlayerManager
import app.support3.ComponentFactory
import app.audio.SoundPoolManager
import app.audio.BitmapScaler
import app.audio.CoilImageLoader
import app.auth.FirebaseAuthWrapper
import app.auth.FirebaseSessionStore
import app.auth.FirebaseStorageWrapper
import app.auth.flow.LoginEmailViewModel
import app.auth.flow.LoginPhoneViewModel
import app.auth.flow.OtpVerificationViewModel
import app.auth.flow.PhoneSignInViewModel
import app.bio.UserBioSettingsViewModel
import app.billing.RevenueCatWrapper
import app.camera3.CameraStateHolder
import app.camera3.TextChatViewModel
import app.chat.ServiceStarter
import app.chat2.HistoryViewModel
import app.chat2.StateViewModel
import app.compose.LazyValueFactory
import app.config.AppConfigStore
import app.country.CountryPickerState
import app.di.AppViewModel
import app.di.DefinitionFactory
import app.di.DefinitionFactory2
import app.di.DispatchLambda
import app.feature.FeatureViewModel
import app.glasses.GlassesStatusViewModel
import app.home.HomeButtonRepository
import app.home.buttons.HomeScreenSettingsViewModel
import app.livekit.ClientManager
import app.livekit.WebRtcManager
import app.navigation.SolosPairingSharedViewModel
import app.onboarding.SolosOnboardingViewModel
import app.preferences2.DataStoreHelper
import app.preferences2.DataStoreRepo
import app.preferences2.PreferenceSyncViewModel
import app.preferences2.UserPreferenceRepository
import app.shortcuts.ShortcutDetailViewModel
import app.shortcuts.ShortcutListViewModel
import app.shortcuts.ShortcutsRepository
import app.shortcuts.ShortcutsUseCase
import app.solos.CameraScanController
import app.solos.SolosRepository
import app.solos.SolosViewModel
import app.sync.DataSyncManager
import app.sync.DataSyncPayloadBuilder
import app.sync.DataSynchronizationUseCase
import app.sync.LaunchCheckUseCase
import app.sync.SyncStateRepository
import app.sync.UserBioRepository
import app.tracking.HistoryRepository
import app.tracking.ReminderRepository
import app.tracking.TaskRepository
import app.ui.ScreenFunction
import app.ui.VoiceListRepository
import app.userdata.UserDataRepo
import app.userdb.UserDbRepo
import app.util4.ObjectAdapter
import app.ally.ui.AllyEditorViewModel
import app.ally.ui.AllyListSettingsViewModel
import app.ally.ui.AllyListViewModel as AllyScreenViewModel
import app.ask.ui.VoiceInputStateHolder
import language.LanguageListLoader
import language.LanguageSelectionViewModel
import ally.ui2.AllyViewModel
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo
import com.cysarex.assistant.tools.firebase.FirebaseHelper
import com.cysarex.assistant.webrtc.FetchTokenRequestBuilder
import com.cysarex.assistant.webrtc.WebRtcRepo
import com.cysarex.assistant.db.home_db.HomeButtonModel
import ds.l_2
import app.preferences.w_2
import homescreen.HomeScreenViewModel
import accountinfo.StateViewModel as AccountStateViewModel
import ally.ui.OnboardingViewModel
import obvaren.ui.ObvaRenViewModel
import subscription.SubscriptionViewModel
import subscription.SubscriptionsPlansViewModel
import p4.b0_2
import p4.y_2
import app.core2.h_2
import app.core2.k0_2
import app.core2.a
import app.core2.c
import app.core2.h
import app.core2.j

/**
 * Single-argument callback whose behaviour is selected by [kind].
 */
// LambdaDispatcher's library kinds, out of the build (left-out.txt, README): 0 and 9 are identity
// casts on library classes (ab.d_2, db.e_2) that nothing identifies; 12 builds kotlinx.serialization's
// JsonElement descriptor (its private defer), 13 is JsonObject.toString's entry lambda (internal
// printQuoted), 14 restores Compose saveable's private SaveableStateHolderImpl, 20 and 21 are
// Compose snapshot apply-observer internals. The app's kinds are built in LambdaDispatcher.kt.
class LambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Each kind expects one runtime type for value and casts to it with as, so a value of another
     * type throws ClassCastException, and null throws as well wherever the target type is
     * non-null. Only kinds 0, 8, 9, 13, 14, 15 and 18 return something other than Unit.
     */
    override fun invoke(value: Any?): Any? {
        // Kinds are matched exactly. Any number outside 0 to 28, negative ones included, falls to
        // the else branch and is handled as an h_2 rather than ignored.
        return when (kind) {
            0 -> {
                // The cast is the whole effect: it checks the type and returns the same object, so
                // the caller gets back exactly what it passed.
                value as ab.d_2
            }

            // Same as kind 0: a checked cast that returns value unchanged.
            9 -> value as db.e_2
            12 -> {
                // Registers five entries by name. Each entry is paired with a LazyValueFactory
                // whose kind, 6 to 10, selects what it supplies, so a name and its kind must be
                // moved together. The names are literal strings, and renaming one changes the key
                // it is registered under.
                val builder = value as `as`.a_2
                `as`.a_2.a(
                    builder,
                    "JsonPrimitive",
                    l_2(LazyValueFactory(6))
                )
                `as`.a_2.a(
                    builder,
                    "JsonNull",
                    l_2(LazyValueFactory(7))
                )
                `as`.a_2.a(
                    builder,
                    "JsonLiteral",
                    l_2(LazyValueFactory(8))
                )
                `as`.a_2.a(
                    builder,
                    "JsonObject",
                    l_2(LazyValueFactory(9))
                )
                `as`.a_2.a(
                    builder,
                    "JsonArray",
                    l_2(LazyValueFactory(10))
                )
                Unit
            }

            13 -> {
                // The entry key must be a String and the value a kotlinx.serialization.json.b_2. A
                // null or non-String key throws before anything is written.
                val entry = value as Map.Entry<*, *>
                val jsonKey = entry.key as String
                val jsonValue = entry.value as kotlinx.serialization.json.b_2
                // w_2.a writes the key into the builder first, then ':' and the value's toString
                // follow with no spacing. For a key written as "id" and a value that prints as 7,
                // the result is "id":7. It holds only this one pair, with no braces or separators.
                StringBuilder()
                    .also { w_2.a(jsonKey, it) }
                    .append(':')
                    .append(jsonValue)
                    .toString()
            }

            14 -> {
                // Only the outer Map type is checked. Keys and values are passed on without any
                // check of their types.
                e3.d_2(value as Map<*, *>)
            }

            20 -> {
                // The listener list is read inside the same lock, so any code that changes
                // f3.m_2.i only while holding f3.m_2.c cannot do so mid-loop. Listeners run on the
                // calling thread with the lock held. A listener that blocks delays every other
                // user of the lock, and one that waits on another thread needing the lock never
                // returns. JVM monitors are reentrant, so a listener may take the lock again on
                // the same thread.
                synchronized(f3.m_2.c) {
                    // Notify every registered observer while holding the lock
                    val listeners = f3.m_2.i as List<*>
                    // The index range is computed once, when the loop starts. Listeners must not
                    // remove entries during the loop, and entries appended meanwhile are not
                    // called this round. An element that is not a one-argument function throws
                    // ClassCastException. An exception from any listener skips the remaining ones,
                    // and the lock is still released on the way out.
                    for (i in listeners.indices) {
                        (listeners[i] as (Any?) -> Any?).invoke(value)
                    }
                }
                // Listener results are discarded; this kind always returns Unit.
                Unit
            }

            21 -> {
                value as f3.k
                f3.m_2.a
                Unit
            }

            else -> {
                (value as h_2).a.c = k0_2.h
                value.a(false)
                Unit
            }

        }
    }
}
