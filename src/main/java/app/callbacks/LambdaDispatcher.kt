/*
 * Provides one callable class whose behaviour is fixed by an integer given at construction; each
 * call runs one of several unrelated one-argument actions. Every call goes through invoke. It
 * casts the untyped argument to the type that kind expects, then either returns a value built from
 * it or performs a side effect and returns Unit. Kind 22 is the largest path: it takes a module
 * object and adds 76 type definitions to it, 44 tagged Factory and 32 tagged Singleton. Kinds 23
 * to 28 and the fallback branch update state held by an h_2 argument, and some then call one of
 * its a overloads. Instances share no state, and nothing carries over between calls; any ordering
 * rules sit inside the individual branches.
 */
package app.callbacks
import gt.e
import ct.a

import app.selvoro.SelvoRoViewModel as SelvoRoRepository
import app.selvoro.SelvoRoSessionCoordinator
import app.assistant.AssistantViewModel as SelvoRoViewModel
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
import app.sync.UserBioSyncUseCase as SyncStateRepository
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
// The merged class's library kinds 0 and 9 (identity casts on library classes), 12 and 13
// (kotlinx.serialization's JsonElementSerializer descriptor and JsonObject.toString), 14 (Compose
// saveable's SaveableStateHolderImpl restore) and 20, 21 (Compose snapshot apply observers) stand
// in LambdaDispatcherLibraryKinds.kt, which stays out of the build: their libraries run their own
// copies, and what they inline is internal or private (README).
class LambdaDispatcher(@JvmField val kind: Int) : (Any?) -> Any? {

    /**
     * Dispatches on kind alone and never checks the argument before its branch casts it. A value
     * of the wrong type therefore ends in a ClassCastException, and null throws in every branch
     * that casts to a non-null type. Kinds 15 and 16 are the only ones that accept any argument
     * without a cast. The declared result is Any? because branches return different things: Unit,
     * the argument itself, a new CountryPickerState, a button id, or Unit after the registrations
     * of kind 22.
     */
    override fun invoke(value: Any?): Any? {
        // A kind with no branch of its own falls through to the else branch at the end, which
        // casts the argument to h_2. That includes kinds below 1, kinds above 28 and the values
        // skipped between the listed ones. Adding a branch for such a number takes it away from
        // that fallback.
        return when (kind) {
            // Kinds 1, 3 and 10 have identical bodies. The argument must be a b0_2 and is handed
            // to y_2.b. Whatever that call returns is discarded, and the branch yields Unit.
            1 -> {
                y_2.b(value as b0_2)
                Unit
            }

            2 -> {
            }

            // Same body as kind 1. A change meant to apply to all three callers has to be made in
            // kinds 1, 3 and 10 alike, because nothing else links them.
            3 -> {
                y_2.b(value as b0_2)
                Unit
            }

            4 -> {
            }

            5 -> {
            }

            6 -> {
            }

            7 -> {
            }

            // Rebuilds a CountryPickerState from a packed list, reading positions 0 to 4 in the
            // constructor's parameter order. The list needs at least five elements: with fewer,
            // the first missing index throws IndexOutOfBoundsException before any object is built.
            // Elements past index 4 are ignored.
            8 -> {
                val packed = value as List<*>
                // The casts check only the outer types: a String at 0, Lists at 1 and 2, and
                // Booleans at 3 and 4. Because of generic erasure, the elements inside the two
                // lists are not checked at this point. Example: listOf("x", listOf("a"),
                // emptyList<String>(), true, false) yields CountryPickerState("x", ["a"], [],
                // true, false).
                CountryPickerState(
                    packed[0] as String,
                    packed[1] as List<String>,
                    packed[2] as List<String>,
                    packed[3] as Boolean,
                    packed[4] as Boolean
                )
            }

            // Same body as kinds 1 and 3: the b0_2 argument goes to y_2.b, and the branch returns
            // Unit.
            10 -> {
                y_2.b(value as b0_2)
                Unit
            }

            11 -> {
            }

            // Returns the argument unchanged, null included, with no cast. Any value therefore
            // passes through.
            15 -> value

            // Ignores the argument entirely, so any value, null included, is accepted and the
            // result is always Unit.
            16 -> {
                Unit
            }

            17 -> {
            }

            // Returns the btnId of a HomeButtonModel. Any other argument, or null, fails the cast
            // before the property is read.
            18 -> {
                (value as HomeButtonModel).btnId
            }

            19 -> {
            }

            // Expects the module object as its argument; any other type throws before a single
            // definition is added. Every definition is built the same way. zs.a_2 receives the
            // shared qualifier, the class literal, a factory object and a kind tag. The result is
            // then wrapped and handed to module.a.
            22 -> {
                // Registers the factory and singleton definitions of the module
                val module = value as ct.a_2
                // Read once and passed as the first argument to all 76 definitions below, so every
                // one of them uses the same value. Giving one definition something different means
                // changing the argument at that call only.
                val scopeQualifier = gt.a_2.e

                // Throughout this branch the wrapper follows the tag. Every definition tagged
                // zs.b_2.Factory is wrapped by at.a_2, and every one tagged zs.b_2.Singleton by
                // at.e_2. A definition whose tag changes without its wrapper changing would be the
                // first to break that pairing.
                module.a(
                    at.a_2(
                        zs.a_2<FeatureViewModel>(
                            scopeQualifier,
                            FeatureViewModel::class,
                            DefinitionFactory(3),
                            zs.b_2.Factory
                        )
                    )
                )

                // SelvoRoViewModel here is the import alias for app.assistant.AssistantViewModel.
                // It is not app.selvoro.SelvoRoViewModel, which is registered further down under
                // the alias SelvoRoRepository. ScreenFunction takes a second argument, which is a
                // byte 0 in all seven of its uses in this branch.
                module.a(
                    at.a_2(
                        zs.a_2<SelvoRoViewModel>(
                            scopeQualifier,
                            SelvoRoViewModel::class,
                            ScreenFunction(25, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<HomeScreenViewModel>(
                            scopeQualifier,
                            HomeScreenViewModel::class,
                            DefinitionFactory(7),
                            zs.b_2.Factory
                        )
                    )
                )

                // AssistantViewModel in this file is app.audio.AssistantViewModel, a different
                // class from the app.assistant one aliased as SelvoRoViewModel above.
                module.a(
                    at.a_2(
                        zs.a_2<AssistantViewModel>(
                            scopeQualifier,
                            AssistantViewModel::class,
                            DefinitionFactory(19),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<PreferenceSyncViewModel>(
                            scopeQualifier,
                            PreferenceSyncViewModel::class,
                            DefinitionFactory2(1),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<HomeScreenSettingsViewModel>(
                            scopeQualifier,
                            HomeScreenSettingsViewModel::class,
                            DefinitionFactory2(13),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<OnboardingViewModel>(
                            scopeQualifier,
                            OnboardingViewModel::class,
                            DefinitionFactory2(25),
                            zs.b_2.Factory
                        )
                    )
                )

                // Within each factory class, every integer in this branch appears once.
                // DefinitionFactory and DefinitionFactory2 each use 0 to 29, DispatchLambda uses 0
                // to 8, and ScreenFunction uses 23 to 29. Reusing a number would give a second
                // type a factory object equal in class and argument to one already bound to
                // another type.
                module.a(
                    at.a_2(
                        zs.a_2<UserBioSettingsViewModel>(
                            scopeQualifier,
                            UserBioSettingsViewModel::class,
                            DispatchLambda(3),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<AllyListSettingsViewModel>(
                            scopeQualifier,
                            AllyListSettingsViewModel::class,
                            DispatchLambda(4),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<AllyEditorViewModel>(
                            scopeQualifier,
                            AllyEditorViewModel::class,
                            DispatchLambda(5),
                            zs.b_2.Factory
                        )
                    )
                )

                // Written with its full package because the plain name OnboardingViewModel is
                // already imported from ally.ui and registered above with DefinitionFactory2(25).
                // Both classes are registered, each under its own class literal.
                module.a(
                    at.a_2(
                        zs.a_2<app.ui.OnboardingViewModel>(
                            scopeQualifier,
                            app.ui.OnboardingViewModel::class,
                            DefinitionFactory(14),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<LanguageSelectionViewModel>(
                            scopeQualifier,
                            LanguageSelectionViewModel::class,
                            DefinitionFactory(25),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<ObvaRenViewModel>(
                            scopeQualifier,
                            ObvaRenViewModel::class,
                            DefinitionFactory2(6),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<PhoneSignInViewModel>(
                            scopeQualifier,
                            PhoneSignInViewModel::class,
                            DefinitionFactory2(17),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<LoginEmailViewModel>(
                            scopeQualifier,
                            LoginEmailViewModel::class,
                            DefinitionFactory2(28),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<LoginPhoneViewModel>(
                            scopeQualifier,
                            LoginPhoneViewModel::class,
                            DispatchLambda(6),
                            zs.b_2.Factory
                        )
                    )
                )

                // AccountStateViewModel is the alias for accountinfo.StateViewModel. It is a
                // different class from app.chat2.StateViewModel, which is registered below with
                // ScreenFunction(28, 0).
                module.a(
                    at.a_2(
                        zs.a_2<AccountStateViewModel>(
                            scopeQualifier,
                            AccountStateViewModel::class,
                            DispatchLambda(7),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<GlassesStatusViewModel>(
                            scopeQualifier,
                            GlassesStatusViewModel::class,
                            DispatchLambda(8),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<SubscriptionsPlansViewModel>(
                            scopeQualifier,
                            SubscriptionsPlansViewModel::class,
                            ScreenFunction(23, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<SubscriptionViewModel>(
                            scopeQualifier,
                            SubscriptionViewModel::class,
                            ScreenFunction(24, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<OtpVerificationViewModel>(
                            scopeQualifier,
                            OtpVerificationViewModel::class,
                            ScreenFunction(26, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<AppViewModel>(
                            scopeQualifier,
                            AppViewModel::class,
                            ScreenFunction(27, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<StateViewModel>(
                            scopeQualifier,
                            StateViewModel::class,
                            ScreenFunction(28, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<HistoryViewModel>(
                            scopeQualifier,
                            HistoryViewModel::class,
                            ScreenFunction(29, 0.toByte()),
                            zs.b_2.Factory
                        )
                    )
                )

                // ShortcutListViewModel, ShortcutDetailViewModel and AllyScreenViewModel take
                // DefinitionFactory 0, 1 and 2. AllyScreenViewModel is the alias of
                // app.ally.ui.AllyListViewModel and is separate from ally.ui2.AllyViewModel
                // registered further down.
                module.a(
                    at.a_2(
                        zs.a_2<ShortcutListViewModel>(
                            scopeQualifier,
                            ShortcutListViewModel::class,
                            DefinitionFactory(0),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<ShortcutDetailViewModel>(
                            scopeQualifier,
                            ShortcutDetailViewModel::class,
                            DefinitionFactory(1),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<AllyScreenViewModel>(
                            scopeQualifier,
                            AllyScreenViewModel::class,
                            DefinitionFactory(2),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<SolosPairingSharedViewModel>(
                            scopeQualifier,
                            SolosPairingSharedViewModel::class,
                            DefinitionFactory(4),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<SolosOnboardingViewModel>(
                            scopeQualifier,
                            SolosOnboardingViewModel::class,
                            DefinitionFactory(5),
                            zs.b_2.Factory
                        )
                    )
                )

                // First Singleton definition. From here down to CameraScanController every
                // definition is tagged Singleton and wrapped by at.e_2, except AllyViewModel,
                // which stays Factory with at.a_2.
                module.a(
                    at.e_2(
                        zs.a_2<SolosViewModel>(
                            scopeQualifier,
                            SolosViewModel::class,
                            DefinitionFactory(6),
                            zs.b_2.Singleton
                        )
                    )
                )

                // The one Factory definition inside the run of Singletons. Its position in the
                // list is the only thing that sets it apart, since order here follows call order
                // only.
                module.a(
                    at.a_2(
                        zs.a_2<AllyViewModel>(
                            scopeQualifier,
                            AllyViewModel::class,
                            DefinitionFactory(8),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<SoundPoolManager>(
                            scopeQualifier,
                            SoundPoolManager::class,
                            DefinitionFactory(9),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<SelvoRoSessionCoordinator>(
                            scopeQualifier,
                            SelvoRoSessionCoordinator::class,
                            DefinitionFactory(10),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<CameraStateHolder>(
                            scopeQualifier,
                            CameraStateHolder::class,
                            DefinitionFactory(11),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<AudioPlayerManager>(
                            scopeQualifier,
                            AudioPlayerManager::class,
                            DefinitionFactory(12),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<DataStoreHelper>(
                            scopeQualifier,
                            DataStoreHelper::class,
                            DefinitionFactory(13),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<ReminderRepository>(
                            scopeQualifier,
                            ReminderRepository::class,
                            DefinitionFactory(15),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<ComponentFactory>(
                            scopeQualifier,
                            ComponentFactory::class,
                            DefinitionFactory(16),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<BitmapScaler>(
                            scopeQualifier,
                            BitmapScaler::class,
                            DefinitionFactory(17),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<CoilImageLoader>(
                            scopeQualifier,
                            CoilImageLoader::class,
                            DefinitionFactory(18),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<UserPreferenceRepository>(
                            scopeQualifier,
                            UserPreferenceRepository::class,
                            DefinitionFactory(20),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<HomeButtonRepository>(
                            scopeQualifier,
                            HomeButtonRepository::class,
                            DefinitionFactory(21),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<FirebaseHelper>(
                            scopeQualifier,
                            FirebaseHelper::class,
                            DefinitionFactory(22),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<FirebaseStorageWrapper>(
                            scopeQualifier,
                            FirebaseStorageWrapper::class,
                            DefinitionFactory(23),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<UserDbRepo>(
                            scopeQualifier,
                            UserDbRepo::class,
                            DefinitionFactory(24),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<FirebaseSessionStore>(
                            scopeQualifier,
                            FirebaseSessionStore::class,
                            DefinitionFactory(26),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<VoiceListRepository>(
                            scopeQualifier,
                            VoiceListRepository::class,
                            DefinitionFactory(27),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<LanguageListLoader>(
                            scopeQualifier,
                            LanguageListLoader::class,
                            DefinitionFactory(28),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<DataStoreRepo>(
                            scopeQualifier,
                            DataStoreRepo::class,
                            DefinitionFactory(29),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<FirebaseAuthWrapper>(
                            scopeQualifier,
                            FirebaseAuthWrapper::class,
                            DefinitionFactory2(0),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<UserDataRepo>(
                            scopeQualifier,
                            UserDataRepo::class,
                            DefinitionFactory2(2),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<HistoryRepository>(
                            scopeQualifier,
                            HistoryRepository::class,
                            DefinitionFactory2(3),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<TaskRepository>(
                            scopeQualifier,
                            TaskRepository::class,
                            DefinitionFactory2(4),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<ConversationHistoryRepo>(
                            scopeQualifier,
                            ConversationHistoryRepo::class,
                            DefinitionFactory2(5),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<ShortcutsRepository>(
                            scopeQualifier,
                            ShortcutsRepository::class,
                            DefinitionFactory2(7),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<ServiceStarter>(
                            scopeQualifier,
                            ServiceStarter::class,
                            DefinitionFactory2(8),
                            zs.b_2.Singleton
                        )
                    )
                )

                // SelvoRoRepository is the import alias of app.selvoro.SelvoRoViewModel, so this
                // Singleton registers that view model class under its own type.
                module.a(
                    at.e_2(
                        zs.a_2<SelvoRoRepository>(
                            scopeQualifier,
                            SelvoRoRepository::class,
                            DefinitionFactory2(9),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<WebRtcManager>(
                            scopeQualifier,
                            WebRtcManager::class,
                            DefinitionFactory2(10),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<FetchTokenRequestBuilder>(
                            scopeQualifier,
                            FetchTokenRequestBuilder::class,
                            DefinitionFactory2(11),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<AssistantViewModel>(
                            scopeQualifier,
                            AssistantViewModel::class,
                            DefinitionFactory2(12),
                            zs.b_2.Singleton
                        )
                    )
                )

                // The class literal spells out app.solos.SolosRepository while the type argument
                // uses the imported name. Both refer to the same class.
                module.a(
                    at.e_2(
                        zs.a_2<SolosRepository>(
                            scopeQualifier,
                            app.solos.SolosRepository::class,
                            DefinitionFactory2(14),
                            zs.b_2.Singleton
                        )
                    )
                )

                module.a(
                    at.e_2(
                        zs.a_2<CameraScanController>(
                            scopeQualifier,
                            CameraScanController::class,
                            DefinitionFactory2(15),
                            zs.b_2.Singleton
                        )
                    )
                )

                // From here to the end of the branch, every definition is tagged Factory and
                // wrapped by at.a_2 again, beginning with ObjectAdapter.
                module.a(
                    at.a_2(
                        zs.a_2<ObjectAdapter>(
                            scopeQualifier,
                            ObjectAdapter::class,
                            DefinitionFactory2(16),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<LaunchCheckUseCase>(
                            scopeQualifier,
                            LaunchCheckUseCase::class,
                            DefinitionFactory2(18),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<DataSyncManager>(
                            scopeQualifier,
                            DataSyncManager::class,
                            DefinitionFactory2(19),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<WebRtcRepo>(
                            scopeQualifier,
                            WebRtcRepo::class,
                            DefinitionFactory2(20),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<TextChatViewModel>(
                            scopeQualifier,
                            TextChatViewModel::class,
                            DefinitionFactory2(21),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<VoiceInputStateHolder>(
                            scopeQualifier,
                            VoiceInputStateHolder::class,
                            DefinitionFactory2(22),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<ClientManager>(
                            scopeQualifier,
                            ClientManager::class,
                            DefinitionFactory2(23),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<UserBioRepository>(
                            scopeQualifier,
                            UserBioRepository::class,
                            DefinitionFactory2(24),
                            zs.b_2.Factory
                        )
                    )
                )

                // SyncStateRepository is the alias of app.sync.UserBioSyncUseCase.
                // UserBioRepository, registered just above, is a separate class from the same
                // package.
                module.a(
                    at.a_2(
                        zs.a_2<SyncStateRepository>(
                            scopeQualifier,
                            SyncStateRepository::class,
                            DefinitionFactory2(26),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<DataSyncPayloadBuilder>(
                            scopeQualifier,
                            DataSyncPayloadBuilder::class,
                            DefinitionFactory2(27),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<DataSynchronizationUseCase>(
                            scopeQualifier,
                            DataSynchronizationUseCase::class,
                            DefinitionFactory2(29),
                            zs.b_2.Factory
                        )
                    )
                )

                // The last three definitions use DispatchLambda 0, 1 and 2. Together with the six
                // uses earlier in the branch, they complete that factory's range of 0 to 8.
                module.a(
                    at.a_2(
                        zs.a_2<RevenueCatWrapper>(
                            scopeQualifier,
                            RevenueCatWrapper::class,
                            DispatchLambda(0),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<ShortcutsUseCase>(
                            scopeQualifier,
                            ShortcutsUseCase::class,
                            DispatchLambda(1),
                            zs.b_2.Factory
                        )
                    )
                )

                module.a(
                    at.a_2(
                        zs.a_2<AppConfigStore>(
                            scopeQualifier,
                            AppConfigStore::class,
                            DispatchLambda(2),
                            zs.b_2.Factory
                        )
                    )
                )

                // Registrations run in the order written, so if any module.a call throws, the
                // definitions after it are never added. The branch returns Unit, not the module.
                Unit
            }

            // Kinds 23 to 28 each cast the argument to h_2 and write either k0_2.j or k0_2.h into
            // field c of its a property; they differ only in what follows. Because value is a
            // parameter, Kotlin smart-casts it to h_2 for the rest of the branch, so later lines
            // need no second cast.
            23 -> {
                (value as h_2).a.c = k0_2.j
                // Called after the write to c, so a runs with c already set to k0_2.j. Kind 25
                // repeats this branch line for line.
                value.a("")
                Unit
            }

            // Writes k0_2.h and stops there. The else branch writes the same value but then goes
            // on to call a(false).
            24 -> {
                (value as h_2).a.c = k0_2.h
                Unit
            }

            // Same body as kind 23: write k0_2.j, then call a with the same string argument.
            25 -> {
                (value as h_2).a.c = k0_2.j
                value.a("")
                Unit
            }

            // Writes k0_2.j like kind 23 before making the call.
            26 -> {
                (value as h_2).a.c = k0_2.j
                // Differs from kinds 23 and 25 only in the string handed to a, "voice" here. The
                // write to c still comes first.
                value.a("voice")
                Unit
            }

            // Writes k0_2.j like kinds 23, 25 and 26 but makes no call afterwards, so only field c
            // changes.
            27 -> {
                (value as h_2).a.c = k0_2.j
                Unit
            }

            // Writes k0_2.j as kind 27 does, then sets one more field on the same a property.
            28 -> {
                (value as h_2).a.c = k0_2.j
                // The Boolean field a of that same property is set to true, after c has been
                // written.
                value.a.a = true
                Unit
            }

            else -> {
                (value as h_2).a.c = k0_2.h
                // Reached for every kind without its own branch. It writes k0_2.h, as kind 24
                // does, then calls the Boolean overload a(false). The argument must be an h_2: an
                // unlisted kind called with any other type, or with null, throws at the cast
                // instead of being ignored.
                value.a(false)
                Unit
            }
        }
    }
}
