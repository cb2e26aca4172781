/*
 * Runs one of many two-argument bodies, chosen by kind, on each invoke call. Most kinds take a
 * t2.q_2 and an Int and, when P on that Int's low bits returns true, pass titles, icons and labels
 * into p2 or DialogTexts calls; otherwise they call S. Kinds 8 and 21 compare two snapshots field
 * by field, 10 flattens a RestorableState to a list, and 16 returns its second argument. Kinds 23
 * to 28, plus any unlisted kind, build a view model from dependencies resolved on a jt.a_2.
 * Nothing mutable is kept, and several imports are aliased, so a name here may differ from the
 * declared class.
 */
package app.ui
import jt.b

import app.auth.FirebaseAuthWrapper as AnalyticsLogger
import app.assistant.AssistantSession
import app.assistant.AssistantViewModel
import app.bio.BioSnapshot
import app.callbacks.LambdaDispatcher
import app.camera.CameraController
import app.camera.FrameProcessor
import app.dialog.DialogTexts
import app.chat2.HistoryViewModel as ConversationDetailViewModel
import app.chat2.StateViewModel as ConversationHistoryViewModel
import app.location.LocationProvider
import app.media.MediaPlayerController
import app.network.ConnectivityMonitor
import app.auth.flow.OtpVerificationViewModel as OnboardingViewModel
import subscription.SubscriptionViewModel as ProfileSetupViewModel
import subscription.SubscriptionsPlansViewModel as ProfileViewModel
import app.tracking.HistoryRepository as LanguageSettings
import app.settings.SettingsStore
import app.tracking.TaskRepository as VoiceSettings
import app.shortcuts.ShortcutDeleteBackground
import app.shortcuts.ShortcutFormSnapshot
import app.speech.SpeechInputManager
import app.speech.SpeechOutputManager
import app.preferences2.DataStoreRepo as VoiceCatalog
import app.country.CountryPickerState as RestorableState
import app.text.TextNormalizer
import app.theme.AppTheme
import app.billing.RevenueCatWrapper as UserRepository
import app.di.AppViewModel as VoiceListViewModel
import com.cysarex.assistant.R
import com.cysarex.assistant.conversation_history.ConversationHistoryRepo as ConversationHistoryRepository
import t2.M
import t2.i0
import t2.S
import t2.P
import t2.k
import p2.d

// Built part of the merged class: the app's kinds (and the identity kind 16). Library kind 15,
// the Compose SaveableStateHolder's save-all walk over its internal ScatterMap, stands in
// ScreenFunctionLibraryKinds.kt, which stays out of the build: runtime-saveable runs its own copy,
// and no public call reaches the holder's registry map (README).
// Several lambda bodies in one class; [kind] picks the one that runs.
class ScreenFunction(val kind: Int, marker: Byte) : (Any?, Any?) -> Any? {

    // Instances made through this constructor always run case 22, whatever the argument.
    constructor(unused: Int) : this(22, 0)

    /**
     * Each call runs exactly one branch. The casts that open a branch throw when the arguments
     * lack that branch's expected types, so callers must pair each kind with matching argument
     * shapes, and a null second argument fails every Int cast.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                // P receives changed's lowest bit and whether its two low bits differ from 2:
                // changed = 2 gives 0 and false, changed = 3 gives 1 and true, and changed = 0
                // gives 0 and true. The same test guards every composer case except 22.
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val title = oe.a_2.I(R.string.voice_list, composer)
                    val style = AppTheme.headingStyle
                    var semantics = composer.M()
                    // When M returns t2.m_2.a itself (checked by identity), a new
                    // LambdaDispatcher(1) is made and handed to i0. Any other value from M is used
                    // as is, so the cast below requires whatever M returns here to be a
                    // one-argument function.
                    if (semantics === t2.m_2.a) {
                        semantics = LambdaDispatcher(1)
                        composer.i0(semantics)
                    }
                    // Only the title, the p4.q_2.b value built from the lambda, the style and the
                    // composer carry data; the remaining zeros, nulls and ints are fixed and
                    // repeat unchanged in cases 2 and 11.
                    p2.q6_2.b(
                        title, p4.q_2.b(h3.o.a, false, semantics as (Any?) -> Unit), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131068
                    )
                } else {
                    // Reached when P returns false; the branch then returns Unit without reading
                    // any string resource.
                    composer.S()
                }
                return Unit
            }
            1 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Unlike the other icon cases, the fourth argument is the d field of the
                    // p2.k0_2 that composer.k yields for p2.l0_2.a, and the last int is 4 instead
                    // of 12.
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_play_circle, 0, composer), oe.a_2.I(R.string.play, composer), null,
                        (composer.k(p2.l0_2.a) as p2.k0_2).d, composer, 8, 4
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            2 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val title = oe.a_2.I(R.string.about_you_heading, composer)
                    val style = AppTheme.headingStyle
                    var semantics = composer.M()
                    if (semantics === t2.m_2.a) {
                        // Same heading shape as case 0, but the stored lambda is
                        // LambdaDispatcher(3) and the title is about_you_heading.
                        semantics = LambdaDispatcher(3)
                        composer.i0(semantics)
                    }
                    p2.q6_2.b(
                        title, p4.q_2.b(h3.o.a, false, semantics as (Any?) -> Unit), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, style, composer, 0, 12582912, 131068
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            3 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 3 and 12 pass identical arguments, so editing one leaves the other
                    // unchanged.
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_back, 0, composer), oe.a_2.I(R.string.back, composer), null, 0L,
                        composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            4 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.name_about_you, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            5 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 5, 6 and 7 differ from case 4 only in the string resource placed in
                    // the argument array.
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.things_like, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            6 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.things_like_no, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            7 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.anything_else, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            8 -> {
                val current = first as BioSnapshot
                val baseline = second as BioSnapshot
                // Returns true only when all four normalized fields match. The && chain stops at
                // the first mismatch, so if the names differ after normalizing, likes, dislikes
                // and misc are never normalized.
                return TextNormalizer.normalize(current.name) == TextNormalizer.normalize(baseline.name) &&
                    TextNormalizer.normalize(current.likes) == TextNormalizer.normalize(baseline.likes) &&
                    TextNormalizer.normalize(current.dislikes) == TextNormalizer.normalize(baseline.dislikes) &&
                    TextNormalizer.normalize(current.misc) == TextNormalizer.normalize(baseline.misc)
            }
            9 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                // The test is negated: with P true this kind makes no further call, and with P
                // false it only calls S.
                if (!composer.P(changed and 1, (changed and 3) != 2)) {
                    composer.S()
                }
                return Unit
            }
            10 -> {
                // first is ignored. The list is positional: the country code, the limited and the
                // priority countries, showFlags and compact, in the order LambdaDispatcher kind 8 restores.
                val state = second as RestorableState
                // A fresh list is built on every call; countryCode is read through a method call
                // while the other four are properties.
                return listOf(
                    state.countryCode(), state.limitedCountries, state.priorityCountries, state.showFlags, state.compact
                )
            }
            11 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    val title = oe.a_2.I(R.string.head_start_screen, composer)
                    var semantics = composer.M()
                    if (semantics === t2.m_2.a) {
                        // Uses LambdaDispatcher(10) and reads AppTheme.headingStyle inline rather
                        // than through a local, otherwise matching case 0.
                        semantics = LambdaDispatcher(10)
                        composer.i0(semantics)
                    }
                    p2.q6_2.b(
                        title, p4.q_2.b(h3.o.a, false, semantics as (Any?) -> Unit), 0L, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, AppTheme.headingStyle, composer, 0, 12582912, 131068
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            12 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_back, 0, composer), oe.a_2.I(R.string.back, composer), null, 0L,
                        composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            13 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 13 and 14 form a pair that differ only in the caret drawable and the
                    // move-up or move-down label.
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_caret_up, 0, composer), oe.a_2.I(R.string.cont_move_up, composer),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            14 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_caret_down, 0, composer), oe.a_2.I(R.string.cont_move_down, composer),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            16 -> {
                // Returns the second argument unchanged and ignores the first, so either may be
                // null.
                return second
            }
            17 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // Cases 17 and 18 pass the same name_about_ally argument and identical other
                    // values.
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.name_about_ally, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            18 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    p2.i1_2.a(
                        od.e_2.G(R.drawable.ic_info, 0, composer),
                        oe.a_2.J(
                            R.string.placeholder_more_info_button,
                            arrayOf<Any?>(oe.a_2.I(R.string.name_about_ally, composer)), composer
                        ),
                        null, 0L, composer, 8, 12
                    )
                } else {
                    composer.S()
                }
                return Unit
            }
            19 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    // The title and message in cases 19 and 20 are literal lowercase strings
                    // passed with the constants 6 and 2, not string resources.
                    DialogTexts.title("delete", null, composer, 6, 2)
                } else {
                    composer.S()
                }
                return Unit
            }
            20 -> {
                val composer = first as t2.q_2
                val changed = second as Int
                if (composer.P(changed and 1, (changed and 3) != 2)) {
                    DialogTexts.message("are you sure you want to delete this shortcut", null, composer, 6, 2)
                } else {
                    composer.S()
                }
                return Unit
            }
            21 -> {
                val current = first as ShortcutFormSnapshot
                val baseline = second as ShortcutFormSnapshot
                // Name and prompt are compared after normalizing, while chatMode, selectedAllyId
                // and startScreenToggle use plain ==. Two snapshots whose names normalize alike
                // but whose chatMode differs therefore give false.
                return TextNormalizer.normalize(current.name) == TextNormalizer.normalize(baseline.name) &&
                    TextNormalizer.normalize(current.prompt) == TextNormalizer.normalize(baseline.prompt) &&
                    current.chatMode == baseline.chatMode && current.selectedAllyId == baseline.selectedAllyId &&
                    current.startScreenToggle == baseline.startScreenToggle
            }
            22 -> {
                val composer = first as t2.q_2
                // Neither P nor S is used here, and second is never read or cast, so the
                // single-argument constructor works with any second value, null included; only
                // first must be a t2.q_2.
                ShortcutDeleteBackground(t2.s_2.D(1), composer)
                return Unit
            }
            23 -> {
                val scope = first as jt.a_2
                // Each dependency comes from calling b on the scope with its class and null, then
                // casting. Their order must match the view model's constructor parameters, since
                // every argument is positional.
                return ProfileViewModel(
                    scope.b(UserRepository::class, null) as UserRepository,
                    scope.b(AnalyticsLogger::class, null) as AnalyticsLogger
                )
            }
            24 -> {
                val scope = first as jt.a_2
                // Needs only the UserRepository alias, which resolves
                // app.billing.RevenueCatWrapper.
                return ProfileSetupViewModel(scope.b(UserRepository::class, null) as UserRepository)
            }
            25 -> {
                val scope = first as jt.a_2
                // Eleven resolved dependencies plus a.a_2.d(scope) are passed positionally;
                // reordering these lines would hand the wrong object to a parameter, or stop the
                // build if the types differ.
                return AssistantViewModel(
                    scope.b(SpeechInputManager::class, null) as SpeechInputManager,
                    scope.b(SpeechOutputManager::class, null) as SpeechOutputManager,
                    scope.b(SettingsStore::class, null) as SettingsStore,
                    scope.b(CameraController::class, null) as CameraController,
                    scope.b(AssistantSession::class, null) as AssistantSession,
                    scope.b(LocationProvider::class, null) as LocationProvider,
                    scope.b(ConnectivityMonitor::class, null) as ConnectivityMonitor,
                    scope.b(AnalyticsLogger::class, null) as AnalyticsLogger,
                    scope.b(UserRepository::class, null) as UserRepository,
                    scope.b(MediaPlayerController::class, null) as MediaPlayerController,
                    scope.b(FrameProcessor::class, null) as FrameProcessor,
                    a.a_2.d(scope)
                )
            }
            26 -> {
                val scope = first as jt.a_2
                // Resolves three dependencies; LanguageSettings is the alias of
                // app.tracking.HistoryRepository, which case 27 also uses.
                return OnboardingViewModel(
                    scope.b(AnalyticsLogger::class, null) as AnalyticsLogger,
                    scope.b(UserRepository::class, null) as UserRepository,
                    scope.b(LanguageSettings::class, null) as LanguageSettings
                )
            }
            27 -> {
                val scope = first as jt.a_2
                // VoiceSettings and LanguageSettings both alias classes in app.tracking and are
                // resolved separately from VoiceCatalog.
                return VoiceListViewModel(
                    scope.b(VoiceCatalog::class, null) as VoiceCatalog,
                    scope.b(VoiceSettings::class, null) as VoiceSettings,
                    scope.b(LanguageSettings::class, null) as LanguageSettings
                )
            }
            28 -> {
                val scope = first as jt.a_2
                // Case 28 and the else branch resolve the same two dependencies but build
                // different view models.
                return ConversationHistoryViewModel(
                    scope.b(ConversationHistoryRepository::class, null) as ConversationHistoryRepository,
                    scope.b(AnalyticsLogger::class, null) as AnalyticsLogger
                )
            }
            else -> {
                // Every kind without its own branch lands here, including 15, any value above 28
                // and negatives, and builds ConversationDetailViewModel, so first must then be a
                // jt.a_2.
                val scope = first as jt.a_2
                return ConversationDetailViewModel(
                    scope.b(ConversationHistoryRepository::class, null) as ConversationHistoryRepository,
                    scope.b(AnalyticsLogger::class, null) as AnalyticsLogger
                )
            }
        }
    }
}
