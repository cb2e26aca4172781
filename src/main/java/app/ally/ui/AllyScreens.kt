/*
 * Builds the ally screens: an editor with three bottom sheets and a voice preview button, an ally
 * list with its row items, and a selection screen. VoiceSettingsScreen, AllyListScreen and
 * AllySelectionScreen each resolve a view model, read its values and method references, and pass
 * them to a content function such as AllyEditorScreen or AllyListContent. Every function here
 * packs per-argument flags into dirty ints and runs its body only when the composer.P check
 * passes. When composer.s() returns non-null, each function sets its d to a lambda that calls the
 * same function again with changed or 1. Objects kept across runs come from composer.M() and are
 * rebuilt only when that returns the empty marker t2.m_2.a or a tracked input changed.
 */
package app.ally.ui

import android.content.Context
import android.view.accessibility.AccessibilityManager
import platform.AndroidCompositionLocals_androidKt
import ally.ui2.AllyScreenContent
import app.topbar.TopBarConfig as EditorTopBar
import app.country.MiscActions as AllySelectAction
import app.shortcuts.BottomSheetContent as LanguageSheetContent
import app.shortcuts.ModalSheetContent as ObvaRenSheetContent
import bottomsheet.ComposableAction as VoiceSheetContent
import app.common.actions.DefaultAction
import app.common.buttons.PreviewClickAction
import app.core.DispatchFunction as BackAction
import ally.ui.ActionThunk as CallbackAction
import app.common.lambdas.CallbackContent
import app.common.layout.AppScaffold
import app.ui.compose.ScreenContentLambda as ListContent
import ui.chat.ComposeLambda as RowContent
import app.common.scaffold.ScreenScaffold
import app.callbacks.LambdaDispatcher as SemanticsBlock
import app.common.state.StateAction
import app.common.topbar.TopBarContent
import app.ally.ui.SheetScaffold as AllyEditorContent
import app.ally.ui.AllySuspendAction as AllyLaunchedEffect
import app.ally.ui.AudioPreviewAction as AllyEditorAction
import app.chat2.NavigationCallback as NavControllerAction
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import ha.w_2
import kotlin.Function0
import p2.b3_2
import p2.b4_2
import p2.f7_2
import p2.g7_2
import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import p2.y_2
import q1.d1_2
import q1.q0
import t2.q2_2
import t2.q_2
import t2.w0_2
import app.core2.a0_2
import app.core2.a
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X
import t2.Z
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.U
import t2.r
import t2.z
import t2.T
import t2.d
import b3.j
import o3.b
import o3.c
import o3.e
import p2.c
import p2.d
import p2.n
import p2.p
import p2.q
import p2.u
import p2.j
import androidx.lifecycle.t
import h3.t0

/**
 * Twelve values are built with b3.f_2, each from an AllyScreenContent case (6 to 15) or an
 * AllyButtonContent case (0 or 1), false, and a key; no two keys here are equal.
 */
internal val composableLambda1 = b3.f_2(AllyScreenContent(6), false, -891868923)

internal val composableLambda2 = b3.f_2(AllyScreenContent(7), false, 602072165)

/**
 * The editor's top bar title (lambda 1) and back icon (lambda 2) under the names that
 * DialogContentLambda's top bar (cases 18 and 19) reads them by.
 */
@JvmField val titleContent = composableLambda1

@JvmField val iconContent = composableLambda2

@JvmField internal val composableLambda3 = b3.f_2(AllyScreenContent(8), false, -512218478)

@JvmField internal val composableLambda4 = b3.f_2(AllyScreenContent(9), false, 1889338491)

@JvmField internal val composableLambda5 = b3.f_2(AllyScreenContent(10), false, -900946378)

@JvmField internal val composableLambda6 = b3.f_2(AllyScreenContent(11), false, -856550315)

/**
 * The only value built from AllyButtonContent(0); lambda 12 uses AllyButtonContent(1).
 */
@JvmField internal val composableLambda7 = b3.f_2(AllyButtonContent(0), false, 152234274)

internal val composableLambda8 = b3.f_2(AllyScreenContent(12), false, -2065037209)

internal val composableLambda9 = b3.f_2(AllyScreenContent(13), false, 554070983)

internal val composableLambda10 = b3.f_2(AllyScreenContent(14), false, 1602334044)

internal val composableLambda11 = b3.f_2(AllyScreenContent(15), false, -572309585)

internal val composableLambda12 = b3.f_2(AllyButtonContent(1), false, 545162749)

/**
 * Ally editor screen with its voice, language and speaking rate bottom sheets.
 */
fun AllyEditorScreen(
    allyId: String?,
    navController: a0_2,
    isNewAlly: Boolean,
    showVoiceSelection: Boolean,
    showSettings: Boolean,
    allyName: String,
    personality: String,
    styleOfCommunication: String,
    selectedVoice: String,
    selectedVoiceName: String,
    selectedLanguage: String,
    selectedLanguageName: String,
    selectedObvaRen: String,
    onNameChanged: (String) -> Unit,
    onPersonalityChanged: (String) -> Unit,
    onStyleChanged: (String) -> Unit,
    onVoiceSelected: (String, String) -> Unit,
    onLanguageSelected: (String, String) -> Unit,
    onObvaRenSelected: (String) -> Unit,
    onSave: Function0<Unit>,
    onVoiceClicked: Function0<Unit>,
    isPreviewLoading: Boolean,
    isPreviewPlaying: Boolean,
    onLanguageClicked: Function0<Unit>,
    hasPreviewError: Boolean,
    canEditVoice: Boolean,
    onGeneratePreview: (String, String, String, String, String, String, String) -> Unit,
    onStopPreview: Function0<Unit>,
    isDoneEnabled: Boolean,
    onBack: Function0<Unit>,
    composer: q_2,
    changed: Int,
    changed1: Int,
    changed2: Int
) {
    // changed, changed1 and changed2 hold flags for the 30 arguments, ten per int; argument k of a
    // group uses bits 3k+1 to 3k+3. Bit 0 of changed is set by the restart call at the end. Each
    // block below fills a slot only when the caller left it zero.
    composer.Z(-550303302)
    // navController is argument 1, so its slot is mask 48: 32 when composer.i(navController) is
    // true, 16 otherwise. allyId, argument 0, gets no block, so slot 0 holds only what the caller
    // passed.
    var dirty = if ((changed and 48) == 0) (if (composer.i(navController)) 32 else 16) or changed else changed

    if ((changed and 384) == 0) {
        // Booleans go through composer.h, strings through composer.g, and lambdas and objects
        // through composer.i; in every case the true value is twice the false one, e.g. 256 versus
        // 128 for isNewAlly.
        dirty = dirty or (if (composer.h(isNewAlly)) 256 else 128)
    }

    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.h(showVoiceSelection)) 2048 else 1024)
    }

    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.h(showSettings)) 16384 else 8192)
    }

    if ((changed and 196608) == 0) {
        dirty = dirty or (if (composer.g(allyName)) 131072 else 65536)
    }

    if ((changed and 1572864) == 0) {
        dirty = dirty or (if (composer.g(personality)) 1048576 else 524288)
    }

    if ((changed and 12582912) == 0) {
        dirty = dirty or (if (composer.g(styleOfCommunication)) 8388608 else 4194304)
    }

    if ((changed and 100663296) == 0) {
        dirty = dirty or (if (composer.g(selectedVoice)) 67108864 else 33554432)
    }

    if ((changed and 805306368) == 0) {
        dirty = dirty or (if (composer.g(selectedVoiceName)) 536870912 else 268435456)
    }

    // dirty1 starts with selectedLanguage as argument 0 of the second group, so its values are 4
    // or 2 inside mask 6.
    var dirty1 = if ((changed1 and 6) == 0) changed1 or (if (composer.g(selectedLanguage)) 4 else 2) else changed1

    if ((changed1 and 48) == 0) {
        dirty1 = dirty1 or (if (composer.g(selectedLanguageName)) 32 else 16)
    }

    if ((changed1 and 384) == 0) {
        dirty1 = dirty1 or (if (composer.g(selectedObvaRen)) 256 else 128)
    }

    if ((changed1 and 3072) == 0) {
        dirty1 = dirty1 or (if (composer.i(onNameChanged)) 2048 else 1024)
    }

    if ((changed1 and 24576) == 0) {
        dirty1 = dirty1 or (if (composer.i(onPersonalityChanged)) 16384 else 8192)
    }

    if ((changed1 and 196608) == 0) {
        dirty1 = dirty1 or (if (composer.i(onStyleChanged)) 131072 else 65536)
    }

    if ((changed1 and 1572864) == 0) {
        dirty1 = dirty1 or (if (composer.i(onVoiceSelected)) 1048576 else 524288)
    }

    if ((changed1 and 12582912) == 0) {
        dirty1 = dirty1 or (if (composer.i(onLanguageSelected)) 8388608 else 4194304)
    }

    if ((changed1 and 100663296) == 0) {
        dirty1 = dirty1 or (if (composer.i(onObvaRenSelected)) 67108864 else 33554432)
    }

    if ((changed1 and 805306368) == 0) {
        dirty1 = dirty1 or (if (composer.i(onSave)) 536870912 else 268435456)
    }

    // dirty2 starts the same way, with onVoiceClicked as argument 0 of the third group.
    var dirty2 = if ((changed2 and 6) == 0) changed2 or (if (composer.i(onVoiceClicked)) 4 else 2) else changed2

    if ((changed2 and 48) == 0) {
        dirty2 = dirty2 or (if (composer.h(isPreviewLoading)) 32 else 16)
    }

    if ((changed2 and 384) == 0) {
        dirty2 = dirty2 or (if (composer.h(isPreviewPlaying)) 256 else 128)
    }

    if ((changed2 and 3072) == 0) {
        dirty2 = dirty2 or (if (composer.i(onLanguageClicked)) 2048 else 1024)
    }

    if ((changed2 and 24576) == 0) {
        dirty2 = dirty2 or (if (composer.h(hasPreviewError)) 16384 else 8192)
    }

    if ((changed2 and 196608) == 0) {
        dirty2 = dirty2 or (if (composer.h(canEditVoice)) 131072 else 65536)
    }

    if ((changed2 and 1572864) == 0) {
        dirty2 = dirty2 or (if (composer.i(onGeneratePreview)) 1048576 else 524288)
    }

    if ((changed2 and 12582912) == 0) {
        dirty2 = dirty2 or (if (composer.i(onStopPreview)) 8388608 else 4194304)
    }

    if ((changed2 and 100663296) == 0) {
        dirty2 = dirty2 or (if (composer.h(isDoneEnabled)) 67108864 else 33554432)
    }

    if ((changed2 and 805306368) == 0) {
        dirty2 = dirty2 or (if (composer.i(onBack)) 536870912 else 268435456)
    }

    // The second argument to composer.P is false only when every sampled bit matches. 0x12492491
    // samples bit 0 and the lower bit of slots 1 to 9, and 306783376 expects bit 0 clear and those
    // bits set. If every check above was false, slot 1 holds 16, slot 2 holds 128 and so on, so
    // the value matches. dirty1 and dirty2 also sample bit 1 of slot 0. Any true check, such as 32
    // instead of 16, makes the condition true.
    if (composer.P(dirty and 1, (dirty and 0x12492491) != 306783376 || (dirty1 and 0x12492493) != 306783378 || (dirty2 and 0x12492493) != 306783378)) {
        // expandedState, dialogState and inputTextState are created only when composer.M() returns
        // the empty marker; otherwise the returned object is cast and reused. All three go only to
        // the editor content.
        var expandedValue = composer.M()
        val empty = t2.m_2.a
        if (expandedValue === empty) {
            expandedValue = t2.s_2.u(false)
            composer.i0(expandedValue)
        }
        val expandedState = expandedValue as androidx.compose.runtime.MutableState<Boolean>

        var dialogValue = composer.M()
        if (dialogValue === empty) {
            dialogValue = t2.s_2.u(false)
            composer.i0(dialogValue)
        }
        val dialogState = dialogValue as androidx.compose.runtime.MutableState<Boolean>

        var inputTextValue = composer.M()
        if (inputTextValue === empty) {
            inputTextValue = t2.s_2.u("")
            composer.i0(inputTextValue)
        }
        val inputTextState = inputTextValue as androidx.compose.runtime.MutableState<String>

        // The context is handed to the editor content. The three sheet states come from the same
        // b3_2.f(6, 2, composer) call, and each is used only by its own sheet below.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val voiceSheetState = b3_2.f(6, 2, composer)
        val languageSheetState = b3_2.f(6, 2, composer)
        val obvaRenSheetState = b3_2.f(6, 2, composer)

        // Four visibility flags, each starting false. showLanguageSheet, showVoiceSheet and
        // extraSheetState are passed into the editor content. showVoiceSheet, showLanguageSheet
        // and showObvaRenSheet each decide whether one sheet is drawn at the end.
        var voiceSheetValue = composer.M()
        if (voiceSheetValue === empty) {
            voiceSheetValue = t2.s_2.u(false)
            composer.i0(voiceSheetValue)
        }
        val showVoiceSheet = voiceSheetValue as androidx.compose.runtime.MutableState<Boolean>

        var languageSheetValue = composer.M()
        if (languageSheetValue === empty) {
            languageSheetValue = t2.s_2.u(false)
            composer.i0(languageSheetValue)
        }
        val showLanguageSheet = languageSheetValue as androidx.compose.runtime.MutableState<Boolean>

        var obvaRenSheetValue = composer.M()
        if (obvaRenSheetValue === empty) {
            obvaRenSheetValue = t2.s_2.u(false)
            composer.i0(obvaRenSheetValue)
        }
        val showObvaRenSheet = obvaRenSheetValue as androidx.compose.runtime.MutableState<Boolean>

        var extraSheetValue = composer.M()
        if (extraSheetValue === empty) {
            extraSheetValue = t2.s_2.u(false)
            composer.i0(extraSheetValue)
        }
        val extraSheetState = extraSheetValue as androidx.compose.runtime.MutableState<Boolean>

        // DefaultAction(24) captures no inputs, so only the empty marker decides when it is built;
        // it becomes the last argument of the top bar config.
        var defaultActionValue = composer.M()
        if (defaultActionValue === empty) {
            defaultActionValue = DefaultAction(24)
            composer.i0(defaultActionValue)
        }
        val topBarAction = defaultActionValue as Function0<Unit>

        // The top bar config is built again on each run of this body from showSettings, isNewAlly,
        // onSave and the stored action.
        val topBar = EditorTopBar(showSettings, isNewAlly, onSave, topBarAction)
        // The back action captures only navController, so it is rebuilt when
        // composer.i(navController) is true as well as on the empty marker.
        val navControllerChanged = composer.i(navController)
        var backAction = composer.M()
        if (navControllerChanged || backAction === empty) {
            backAction = NavControllerAction(navController, 15)
            composer.i0(backAction)
        }

        // AllyEditorContent takes 31 values in an order unlike this function's. Many neighbours
        // share a type (Booleans, Strings, Function0), so a change to either signature must keep
        // the positions in step.
        ScreenScaffold(
            topBar,
            backAction as Function0<Unit>,
            b3.k.c(
                301091733,
                AllyEditorContent(
                    isNewAlly, expandedState, onVoiceClicked, isPreviewLoading, onLanguageClicked,
                    isDoneEnabled, onBack, allyName, onNameChanged, selectedLanguage,
                    selectedVoiceName, selectedLanguageName, context, personality, onPersonalityChanged,
                    styleOfCommunication, onStyleChanged, showVoiceSelection, hasPreviewError, canEditVoice,
                    isPreviewPlaying, onGeneratePreview, selectedVoice, selectedObvaRen, onStopPreview,
                    onSave, dialogState, inputTextState, showLanguageSheet, showVoiceSheet, extraSheetState
                ),
                composer
            ),
            composer,
            384
        )

        // A sheet is drawn only while its flag is true. Both branches open with composer.X and
        // share the composer.q(false) after the if. All three else branches use key -202042296.
        if (showVoiceSheet.value) {
            composer.X(-178754569)
            // The dismiss action wraps showVoiceSheet, which is itself kept across runs, so the
            // empty marker alone decides when to build it. It is built with 12; the other two
            // sheets use 5 and 6.
            var dismissVoiceSheet = composer.M()
            if (dismissVoiceSheet === empty) {
                dismissVoiceSheet = StateAction(showVoiceSheet, 12)
                composer.i0(dismissVoiceSheet)
            }
            // The sheet content receives the same showVoiceSheet object, cast to
            // MutableState<Any?>, together with the language name, the voice and onVoiceSelected.
            b3_2.a(
                dismissVoiceSheet as Function0<Unit>, null, voiceSheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                null, null, null,
                b3.k.c(-357587487, VoiceSheetContent(selectedLanguageName, selectedVoice, onVoiceSelected, showVoiceSheet as androidx.compose.runtime.MutableState<Any?>), composer),
                composer, 6
            )
        } else {
            composer.X(-202042296)
        }
        composer.q(false)

        if (showLanguageSheet.value) {
            composer.X(-178258848)
            var dismissLanguageSheet = composer.M()
            if (dismissLanguageSheet === empty) {
                dismissLanguageSheet = StateAction(showLanguageSheet, 5)
                composer.i0(dismissLanguageSheet)
            }
            // onLanguageSelected is cast to (Any, Any) -> Unit for LanguageSheetContent. Casts to
            // generic function types are unchecked, so nothing here verifies the argument types
            // the sheet passes.
            b3_2.a(
                dismissLanguageSheet as Function0<Unit>, null, languageSheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                null, null, null,
                b3.k.c(-1133467254, LanguageSheetContent(onLanguageSelected as (Any, Any) -> Unit, selectedLanguageName, showLanguageSheet), composer),
                composer, 6
            )
        } else {
            composer.X(-202042296)
        }
        composer.q(false)

        if (showObvaRenSheet.value) {
            composer.X(-177768056)
            var dismissObvaRenSheet = composer.M()
            if (dismissObvaRenSheet === empty) {
                dismissObvaRenSheet = StateAction(showObvaRenSheet, 6)
                composer.i0(dismissObvaRenSheet)
            }
            // The third sheet follows the same pattern, with onObvaRenSelected, selectedObvaRen
            // and its own flag.
            b3_2.a(
                dismissObvaRenSheet as Function0<Unit>, null, obvaRenSheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L,
                null, null, null,
                b3.k.c(496498601, ObvaRenSheetContent(onObvaRenSelected, selectedObvaRen, showObvaRenSheet), composer),
                composer, 6
            )
        } else {
            composer.X(-202042296)
        }
        composer.q(false)
    } else {
        // When the composer.P check fails, composer.S() is called instead, and no state, scaffold
        // or sheet above is touched in this run.
        composer.S()
    }

    // The restart lambda passes every argument again with changed or 1; changed1 and changed2 go
    // through unchanged.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            AllyEditorScreen(
                allyId, navController, isNewAlly, showVoiceSelection, showSettings, allyName, personality, styleOfCommunication,
                selectedVoice, selectedVoiceName, selectedLanguage, selectedLanguageName, selectedObvaRen, onNameChanged,
                onPersonalityChanged, onStyleChanged, onVoiceSelected, onLanguageSelected, onObvaRenSelected, onSave,
                onVoiceClicked, isPreviewLoading, isPreviewPlaying, onLanguageClicked, hasPreviewError, canEditVoice,
                onGeneratePreview, onStopPreview, isDoneEnabled, onBack, restartComposer, changed or 1, changed1, changed2
            )
        }
    }
}

/**
 * Ally editor screen bound to its view model.
 */
fun VoiceSettingsScreen(
    navController: a0_2,
    allyId: String?,
    originalViewModel: AllyEditorViewModel,
    composer: q_2,
    changed: Int
) {
    // Slots: navController 4 or 2, allyId 32 or 16, and the view model slot set to 128 with no
    // check. No block tests changed, so every check runs on each call.
    composer.Z(-1584178260)
    val dirty = changed or (if (composer.i(navController)) 4 else 2) or (if (composer.g(allyId)) 32 else 16) or 128
    val viewModel: AllyEditorViewModel
    // 147 samples bits 0, 1, 4 and 7. With both checks false, dirty is 2|16|128 = 146, which
    // matches, so the condition is false. A true check (4 or 32) or bit 0 from changed makes it
    // true.
    if (composer.P(dirty and 1, (dirty and 147) != 146)) {
        composer.U()
        val dirtyAfterDefaults: Int

        // A restart (bit 0 of changed) with composer.z() false keeps originalViewModel, which the
        // restart lambda captured. Any other run looks the view model up again. Both branches
        // clear bits 7 to 9 (896), so the view model slot never reaches the flags passed on.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            dirtyAfterDefaults = dirty and 896.inv()
            viewModel = originalViewModel
        } else {
            composer.X(-1614864554)
            // Without an owner nothing below can run, so the lookup throws here.
            val owner = d7.a_2.a(composer) ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            )
            val extras = gi.a0_2.t(owner)
            val scope = vs.b_2.a(composer)
            // w_2.L takes the AllyEditorViewModel class, owner.t(), the extras from
            // gi.a0_2.t(owner) and the scope. Its result is cast to AllyEditorViewModel on the
            // next lines.
            val resolvedViewModel = w_2.L(AllyEditorViewModel::class, owner.t(), extras, scope)
            composer.q(false)
            viewModel = resolvedViewModel as AllyEditorViewModel
            dirtyAfterDefaults = dirty and 896.inv()
        }
        composer.r()

        // Slot 1 equal to 32 means composer.g(allyId) was true. That result or a true
        // composer.i(viewModel) rebuilds the load action, which captures allyId and the view model
        // with 0.
        val allyIdChanged = (dirtyAfterDefaults and 112) == 32
        val loadChanged = composer.i(viewModel) or allyIdChanged
        var loadEffect = composer.M()
        val empty = t2.m_2.a
        if (loadChanged || loadEffect === empty) {
            loadEffect = AllyLaunchedEffect(allyId, viewModel, null, 0)
            composer.i0(loadEffect)
        }
        // allyIdFlags shifts allyId's slot down one position: 32 becomes 4 and 16 becomes 2. Those
        // are the values AllyEditorScreen uses for its argument 0, allyId. It is computed here but
        // used only in the call at the end.
        val allyIdFlags = dirtyAfterDefaults shr 3 and 14
        // allyId is the first argument to t2.s_2.f, alongside the stored action.
        t2.s_2.f(allyId, composer, loadEffect as AllyLaunchedEffect)

        // navigationEvent is read through d0.c_2.j. The second action captures that state and
        // navController with 1. The current value goes first to t2.s_2.f, in the position allyId
        // took above.
        val navigationState = d0.c_2.j(viewModel.navigationEvent, composer, 0)
        val navigationValue = navigationState.value
        val navigationChanged = composer.g(navigationState) or composer.i(navController)
        var navigationEffect = composer.M()
        if (navigationChanged || navigationEffect === empty) {
            navigationEffect = AllyLaunchedEffect(navigationState, navController, null, 1)
            composer.i0(navigationEffect)
        }
        t2.s_2.f(navigationValue, composer, navigationEffect as AllyLaunchedEffect)

        // Only showVoiceSelection is read through d0.c_2.h, with false as its second argument. The
        // values below come straight from .value or from view model methods.
        val showVoiceSelection = d0.c_2.h(viewModel.showVoiceSelection, false, composer).value as Boolean
        val isNewAlly = viewModel.isNewAlly.value as Boolean
        val showSettings = viewModel.settingsToggle.isEnabled()
        val allyName = viewModel.allyName.value as String
        val personality = viewModel.currentPersonality()
        val styleOfCommunication = viewModel.currentCommStyle()
        val selectedVoice = viewModel.voice.value as String
        val selectedVoiceName = viewModel.voiceName.value as String
        val selectedLanguage = viewModel.allyLanguage.value as String
        val selectedLanguageName = viewModel.languageName.value as String
        val selectedObvaRen = viewModel.obvaRen.value as String

        // Each method reference is rebuilt only when composer.i(viewModel) is true or the empty
        // marker comes back. While that check is false, AllyEditorScreen receives the same
        // function objects as before.
        val updateNameChanged = composer.i(viewModel)
        var updateNameRef = composer.M()
        if (updateNameChanged || updateNameRef === empty) {
            updateNameRef = viewModel::updateName
            composer.i0(updateNameRef)
        }

        val updatePersonalityChanged = composer.i(viewModel)
        var updatePersonalityRef = composer.M()
        if (updatePersonalityChanged || updatePersonalityRef === empty) {
            updatePersonalityRef = viewModel::updatePersonality
            composer.i0(updatePersonalityRef)
        }

        val updateCommStyleChanged = composer.i(viewModel)
        var updateCommStyleRef = composer.M()
        if (updateCommStyleChanged || updateCommStyleRef === empty) {
            updateCommStyleRef = viewModel::updateCommStyle
            composer.i0(updateCommStyleRef)
        }

        val updateVoiceChanged = composer.i(viewModel)
        var updateVoiceRef = composer.M()
        if (updateVoiceChanged || updateVoiceRef === empty) {
            updateVoiceRef = viewModel::updateVoice
            composer.i0(updateVoiceRef)
        }

        val updateLanguageChanged = composer.i(viewModel)
        var updateLanguageRef = composer.M()
        if (updateLanguageChanged || updateLanguageRef === empty) {
            updateLanguageRef = viewModel::updateLanguage
            composer.i0(updateLanguageRef)
        }

        val updateObvaRenChanged = composer.i(viewModel)
        var updateObvaRenRef = composer.M()
        if (updateObvaRenChanged || updateObvaRenRef === empty) {
            updateObvaRenRef = viewModel::updateObvaRen
            composer.i0(updateObvaRenRef)
        }

        val saveChangesChanged = composer.i(viewModel)
        var saveChangesRef = composer.M()
        if (saveChangesChanged || saveChangesRef === empty) {
            saveChangesRef = viewModel::saveChanges
            composer.i0(saveChangesRef)
        }

        val isPreviewLoading = viewModel.previewLoading.value as Boolean
        val isPreviewPlaying = viewModel.previewPlaying.value as Boolean
        // These three reach the preview button, in the editor content's order, as its isLoading
        // (generating), isPlaying and hasError flags.
        val hasPreviewError = viewModel.isGenerating.value as Boolean
        // voiceEditable becomes canEditVoice, which the editor content receives right after
        // hasPreviewError.
        val canEditVoice = viewModel.voiceEditable.value as Boolean

        val generatePreviewChanged = composer.i(viewModel)
        var generatePreviewRef = composer.M()
        if (generatePreviewChanged || generatePreviewRef === empty) {
            generatePreviewRef = viewModel::generatePreview
            composer.i0(generatePreviewRef)
        }

        val stopPreviewChanged = composer.i(viewModel)
        var stopPreviewRef = composer.M()
        if (stopPreviewChanged || stopPreviewRef === empty) {
            stopPreviewRef = viewModel::stopPreview
            composer.i0(stopPreviewRef)
        }

        val isDoneEnabled = viewModel.doneEnabled.value as Boolean
        // The stored references are cast to the function types AllyEditorScreen takes: one string
        // for the text updates, two for voice and language, seven for generatePreview.
        val onNameChanged = updateNameRef as (String) -> Unit
        val onPersonalityChanged = updatePersonalityRef as (String) -> Unit
        val onStyleChanged = updateCommStyleRef as (String) -> Unit
        val onVoiceSelected = updateVoiceRef as (String, String) -> Unit
        val onLanguageSelected = updateLanguageRef as (String, String) -> Unit
        val onObvaRenSelected = updateObvaRenRef as (String) -> Unit
        val onSave = saveChangesRef as Function0<Unit>

        // onVoiceClicked and onLanguageClicked are the same AllyEditorAction type over the view
        // model, told apart by 0 and 1.
        val voiceActionChanged = composer.i(viewModel)
        var voiceAction = composer.M()
        if (voiceActionChanged || voiceAction === empty) {
            voiceAction = AllyEditorAction(viewModel, 0)
            composer.i0(voiceAction)
        }
        val onVoiceClicked = voiceAction as Function0<Unit>

        val languageActionChanged = composer.i(viewModel)
        var languageAction = composer.M()
        if (languageActionChanged || languageAction === empty) {
            languageAction = AllyEditorAction(viewModel, 1)
            composer.i0(languageAction)
        }
        val onLanguageClicked = languageAction as Function0<Unit>

        val onGeneratePreview = generatePreviewRef as (String, String, String, String, String, String, String) -> Unit
        val onStopPreview = stopPreviewRef as Function0<Unit>

        // The back action captures both the view model and navController, so a change in either
        // rebuilds it; it becomes onBack.
        val backActionChanged = composer.i(viewModel) or composer.i(navController)
        var backAction = composer.M()
        if (backActionChanged || backAction === empty) {
            backAction = BackAction(21, viewModel, navController)
            composer.i0(backAction)
        }

        // The first flags int holds navController's slot shifted up ((dirtyAfterDefaults shl 3)
        // and 112: 4 becomes 32, 2 becomes 16) plus allyId's slot shifted down. changed1 and
        // changed2 are 0, so AllyEditorScreen runs all of those checks itself.
        AllyEditorScreen(
            allyId, navController, isNewAlly, showVoiceSelection, showSettings, allyName, personality,
            styleOfCommunication, selectedVoice, selectedVoiceName, selectedLanguage, selectedLanguageName,
            selectedObvaRen, onNameChanged, onPersonalityChanged, onStyleChanged, onVoiceSelected,
            onLanguageSelected, onObvaRenSelected, onSave, onVoiceClicked, isPreviewLoading, isPreviewPlaying,
            onLanguageClicked, hasPreviewError, canEditVoice, onGeneratePreview, onStopPreview, isDoneEnabled,
            backAction as Function0<Unit>, composer,
            ((dirtyAfterDefaults shl 3) and 112) or allyIdFlags, 0, 0
        )
    } else {
        // viewModel is assigned on every path, so the restart lambda below always has one to pass.
        composer.S()
        viewModel = originalViewModel
    }

    // The restart passes the view model from this run with bit 0 set. The next run keeps that view
    // model when composer.z() is false.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            VoiceSettingsScreen(navController, allyId, viewModel, restartComposer, changed or 1)
        }
    }
}

/**
 * List item for the selected ally.
 */
fun SelectedAllyRow(
    ally: AllyUiModel,
    allySelectionChanged: (AllyUiModel) -> Unit,
    onClickEdit: (String) -> Unit,
    composer: q_2,
    changed: Int
) {
    // Slot 0 (ally) is filled with no guard. Slots 1 and 2 are filled only when the caller left
    // them zero.
    composer.Z(-1576331793)
    var dirty = (if (composer.g(ally)) 4 else 2) or changed

    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.i(allySelectionChanged)) 32 else 16)
    }

    if ((changed and 384) == 0) {
        dirty = dirty or (if (composer.i(onClickEdit)) 256 else 128)
    }

    if (composer.P(dirty and 1, (dirty and 147) != 146)) {
        // The label is built from R.string.selected_ally and an array holding ally.allyName. It
        // feeds the click action, not the row content.
        val selectStringResource = oe.a_2.J(
            R.string.selected_ally,
            arrayOf<Any?>(ally.allyName),
            composer
        )
        // The service is fetched by the name "accessibility" and cast to AccessibilityManager.
        // Only the click action uses it.
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val objSystemService = context.getSystemService("accessibility")
        val accessibilityManager = objSystemService as AccessibilityManager

        val modifier = q1.c_2.s(
            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.a, 0.0f, 240, 1),
            0.0f, 8, 1
        )
        // SemanticsBlock(10) captures no inputs, so it is built only on the empty marker and
        // applied to the sized, padded modifier with true.
        var semanticsBlock = composer.M()
        val empty = t2.m_2.a
        if (semanticsBlock === empty) {
            semanticsBlock = SemanticsBlock(10)
            composer.i0(semanticsBlock)
        }

        val accessibilityModifier = p4.q_2.b(modifier, true, semanticsBlock as SemanticsBlock)
        val colorSchemeLocal = l0_2.a
        val colors = b4_2.o(
            (composer.k(colorSchemeLocal) as k0_2).p,
            (composer.k(colorSchemeLocal) as k0_2).q,
            composer, 0, 12
        )

        val cornerRadiusSmall = w1.e_2.a(16)

        // The click action captures allySelectionChanged, ally, the accessibility manager and the
        // label, so each can trigger a rebuild: slot 1 equal to 32, slot 0 equal to 4, or
        // composer.i / composer.g on the other two.
        val clickChanged = ((dirty and 112) == 32) or ((dirty and 14) == 4) or
                composer.i(accessibilityManager) or composer.g(selectStringResource)
        var onItemClick = composer.M()
        if (clickChanged || onItemClick === empty) {
            onItemClick = AllySelectAction(allySelectionChanged, ally, accessibilityManager, selectStringResource)
            composer.i0(onItemClick)
        }

        // The content is RowContent(7, ally, onClickEdit). The edit callback reaches only the
        // content, while a tap on the row itself goes through onItemClick.
        b4_2.d(
            onItemClick as Function0<Unit>,
            accessibilityModifier,
            false,
            cornerRadiusSmall,
            colors,
            null,
            null,
            b3.k.c(-1974373660, RowContent(7, ally, onClickEdit), composer),
            composer,
            100663296,
            228
        )
    } else {
        composer.S()
    }

    // Same restart pattern: all three arguments are passed again with changed or 1.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            SelectedAllyRow(ally, allySelectionChanged, onClickEdit, restartComposer, changed or 1)
        }
    }
}

/**
 * Ally list item with a marker when it is selected.
 */
fun AllyListItem(
    model: AllyUiModel,
    isSelected: Boolean,
    onItemClick: Function0<Unit>,
    composer: q_2,
    changed: Int
) {
    composer.Z(488111819)
    // All three slots are filled with no guard: model 4 or 2, isSelected 32 or 16, onItemClick 256
    // or 128. 147 / 146 then works as in VoiceSettingsScreen.
    val dirty = changed or (if (composer.g(model)) 4 else 2) or (if (composer.h(isSelected)) 32 else 16) or
            (if (composer.i(onItemClick)) 256 else 128)

    if (composer.P(dirty and 1, (dirty and 147) != 146)) {
        val verticalAlignment = h3.c_2.x0
        val colorSchemeLocal = l0_2.a
        val backgroundColor = (composer.k(colorSchemeLocal) as k0_2).c
        val backgroundShape = o3.a0_2.b
        val rowModifier = i1.p_2.f(h3.o.a, backgroundColor, backgroundShape)
            .t0(androidx.compose.foundation.layout.b_2.a)

        // Only onItemClick's slot is checked: 896 masks slot 2, and 256 is its true value.
        // CallbackAction(23, onItemClick) goes to androidx.compose.foundation.b_2.d, and the
        // result is passed with 16 to q1.c_2.q.
        val clickChanged = (dirty and 896) == 256
        var clickAction = composer.M()
        if (clickChanged || clickAction === t2.m_2.a) {
            clickAction = CallbackAction(23, onItemClick)
            composer.i0(clickAction)
        }

        val rowModifier2 = q1.c_2.q(
            androidx.compose.foundation.b_2.d(15, rowModifier, null, clickAction as Function0<Unit>, false), 16
        )

        val rowLayout = d1_2.a(
            q1.h_2.a,
            verticalAlignment,
            composer,
            48
        )
        val compositeKeyHashCode = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val modifierC = h3.a_2.c(rowModifier2, composer)

        val nodeFactory = h4.g_2.b
        // From composer.b0() to the final composer.q(true), this code emits the row's own node.
        // The name text and the optional marker are emitted in between, so any new row child
        // belongs inside that span.
        composer.b0()

        // composer.l(nodeFactory) runs when composer.S is true and composer.l0() otherwise. The
        // five t2.s_2 calls that follow pass the layout, the local map, the key hash from
        // composer.T and the modifier.
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.l0()
        }

        t2.s_2.A(rowLayout, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compositeKeyHashCode, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(modifierC, composer, h4.g_2.d)

        val allyName = model.allyName
        if (!(1.0f > 0.0)) {
            r1.a_2.a("invalid weight; must be greater than zero")
        }

        // The name is emitted before the marker, so the marker follows the name in the row. The
        // text gets q0(1.0f, true) and style j from g7_2.a.
        q6_2.b(
            allyName, q0(1.0f, true), 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.k(g7_2.a) as f7_2).j, composer, 0, 0, 131068
        )

        // The marker uses R.drawable.ic_selected, R.string.selected and scheme field d, and it
        // appears only when isSelected. The else branch opens a group under another key, and both
        // branches close at the shared composer.q(false).
        if (isSelected) {
            composer.X(1666387643)
            i1_2.a(
                od.e_2.G(R.drawable.ic_selected, 0, composer),
                oe.a_2.I(R.string.selected, composer),
                null,
                (composer.k(colorSchemeLocal) as k0_2).d,
                composer,
                8,
                4
            )
        } else {
            composer.X(1662165691)
        }

        composer.q(false)
        composer.q(true)
    } else {
        composer.S()
    }

    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            AllyListItem(model, isSelected, onItemClick, restartComposer, changed or 1)
        }
    }
}

/**
 * Ally list screen content.
 */
fun AllyListContent(
    navController: a0_2,
    allyList: androidx.compose.runtime.State<*>,
    defaultAllyId: androidx.compose.runtime.State<*>,
    isSaveDefaultEnabled: Boolean,
    allySelectionChanged: (AllyUiModel) -> Unit,
    onClickEditAlly: (String) -> Unit,
    onClickAddAlly: Function0<Unit>,
    composer: q_2,
    changed: Int
) {
    composer.Z(906949367)

    // Slots: navController 0, allyList 1, defaultAllyId 2, isSaveDefaultEnabled 3, then the three
    // callbacks 4 to 6. Slot 2 gets no block.
    var dirty = if ((changed and 6) == 0) (if (composer.i(navController)) 4 else 2) or changed else changed

    if ((changed and 48) == 0) {
        dirty = dirty or (if (composer.g(allyList)) 32 else 16)
    }

    if ((changed and 3072) == 0) {
        dirty = dirty or (if (composer.h(isSaveDefaultEnabled)) 2048 else 1024)
    }

    if ((changed and 24576) == 0) {
        dirty = dirty or (if (composer.i(allySelectionChanged)) 16384 else 8192)
    }

    if ((changed and 196608) == 0) {
        dirty = dirty or (if (composer.i(onClickEditAlly)) 131072 else 65536)
    }

    if ((changed and 1572864) == 0) {
        dirty = dirty or (if (composer.i(onClickAddAlly)) 1048576 else 524288)
    }

    // 0x92413 samples bit 0 and the lower bit of slots 0, 1, 3, 4, 5 and 6. 599058 expects bit 0
    // clear and the rest set, which is what dirty holds when every check above returned false.
    if (composer.P(dirty and 1, (dirty and 0x92413) != 599058)) {
        // isSaveDefaultEnabled is fourth here and fourth in AppScaffold, so its flags (dirty and
        // 7168, bits 10 to 12) pass straight through, OR-ed with 196656. The top bar is
        // TopBarContent over navController, and the body is ListContent over the list and the
        // three callbacks.
        AppScaffold(
            false,
            b3.k.c(-1106001684, TopBarContent(navController, 12), composer),
            null,
            isSaveDefaultEnabled,
            null,
            b3.k.c(-959500696, ListContent(allyList, allySelectionChanged, onClickEditAlly, onClickAddAlly, 13), composer),
            composer,
            (dirty and 7168) or 196656,
            21
        )
    } else {
        composer.S()
    }

    // Same restart pattern, with all seven arguments passed again and changed or 1.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            AllyListContent(
                navController, allyList, defaultAllyId, isSaveDefaultEnabled, allySelectionChanged,
                onClickEditAlly, onClickAddAlly, restartComposer, changed or 1
            )
        }
    }
}

/**
 * Ally list screen bound to its view model.
 */
fun AllyListScreen(
    navController: a0_2,
    originalViewModel: AllyListViewModel,
    composer: q_2,
    changed: Int
) {
    composer.Z(179449705)
    // navController gets 4 or 2, and the view model slot is set to 16 outright. 19 / 18 samples
    // bits 0, 1 and 4, so only a true composer.i(navController) or bit 0 of changed lets the body
    // run.
    val dirty = (if (composer.i(navController)) 4 else 2) or changed or 16
    val viewModel: AllyListViewModel

    if (composer.P(dirty and 1, (dirty and 19) != 18)) {
        composer.U()
        val dirtyAfterDefaults: Int

        // Same restart rule as VoiceSettingsScreen; the view model is slot 1 here, so 112 is
        // cleared.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
            dirtyAfterDefaults = dirty and 112.inv()
            viewModel = originalViewModel
        } else {
            composer.X(-1614864554)
            val owner = d7.a_2.a(composer) ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            )
            val extras = gi.a0_2.t(owner)
            val scope = vs.b_2.a(composer)
            val resolvedViewModel = w_2.L(AllyListViewModel::class, owner.t(), extras, scope)
            composer.q(false)
            viewModel = resolvedViewModel as AllyListViewModel
            dirtyAfterDefaults = dirty and 112.inv()
        }
        composer.r()

        // allyList and defaultAllyId come from d0.c_2.j and are passed on as the State objects
        // themselves, not their values.
        val allyListFlow = viewModel.allyList
        val navigationRoute = viewModel.navigationRoute
        val allyList = d0.c_2.j(allyListFlow, composer, 0)
        val defaultAllyId = d0.c_2.j(viewModel.defaultAllyId, composer, 0)
        val saveDefaultEnabled = viewModel.isSaveDefaultEnabled

        // A pending route is handled during this run: a0_2.a is called with navController and the
        // route, then navigationRoute is set to null. The next run therefore finds nothing and
        // does not call it again.
        val route = navigationRoute.value as String?
        if (route != null) {
            a0_2.a(navController, route, null, 6)
            navigationRoute.value = null
        }

        val isSaveDefaultEnabled = saveDefaultEnabled.value as Boolean

        // Same method-reference pattern as VoiceSettingsScreen: each reference is rebuilt only
        // when composer.i(viewModel) is true or the empty marker returns.
        val selectionChanged = composer.i(viewModel)
        var selectionRef = composer.M()
        val empty = t2.m_2.a
        if (selectionChanged || selectionRef === empty) {
            selectionRef = viewModel::allySelectionChanged
            composer.i0(selectionRef)
        }
        val allySelectionChanged = selectionRef as (AllyUiModel) -> Unit

        val editChanged = composer.i(viewModel)
        var editRef = composer.M()
        if (editChanged || editRef === empty) {
            editRef = viewModel::onClickEditAlly
            composer.i0(editRef)
        }
        val onClickEditAlly = editRef as (String) -> Unit

        val addChanged = composer.i(viewModel)
        var addRef = composer.M()
        if (addChanged || addRef === empty) {
            addRef = viewModel::onClickAddAlly
            composer.i0(addRef)
        }

        // dirtyAfterDefaults and 14 passes on only navController's slot, so AllyListContent checks
        // the other arguments itself.
        AllyListContent(
            navController, allyList, defaultAllyId, isSaveDefaultEnabled, allySelectionChanged,
            onClickEditAlly, addRef as Function0<Unit>, composer, dirtyAfterDefaults and 14
        )
    } else {
        composer.S()
        viewModel = originalViewModel
    }

    // The restart passes the view model from this run, so a later restart with composer.z() false
    // does not look it up again.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            AllyListScreen(navController, viewModel, restartComposer, changed or 1)
        }
    }
}

/**
 * Ally selection screen.
 */
fun AllySelectionScreen(
    selectedAllyId: String,
    onAllySelected: (AllyUiModel) -> Unit,
    originalViewModel: AllySelectionViewModel,
    composer: q_2,
    changed: Int
) {
    composer.Z(-1721152737)
    // Slots: selectedAllyId 4 or 2, onAllySelected 32 or 16, and the view model fixed at 128. 147
    // / 146 works as in VoiceSettingsScreen.
    val dirty = (if (composer.g(selectedAllyId)) 4 else 2) or changed or (if (composer.i(onAllySelected)) 32 else 16) or 128
    // viewModel starts as originalViewModel and is replaced only on the lookup branch, so a
    // skipped or restarted run keeps the one it was given.
    var viewModel = originalViewModel

    if (composer.P(dirty and 1, (dirty and 147) != 146)) {
        composer.U()

        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            composer.X(-1614864554)
            val owner = d7.a_2.a(composer) ?: throw IllegalStateException(
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            )
            val extras = gi.a0_2.t(owner)
            val scope = vs.b_2.a(composer)
            val resolvedViewModel = w_2.L(AllySelectionViewModel::class, owner.t(), extras, scope)
            composer.q(false)
            viewModel = resolvedViewModel as AllySelectionViewModel
        }
        val dirtyAfterDefaults = dirty and 896.inv()
        composer.r()

        // The load action captures the view model and selectedAllyId with 3. It is rebuilt when
        // composer.i(viewModel) is true or slot 0 equals 4.
        val loadChanged = composer.i(viewModel) or ((dirtyAfterDefaults and 14) == 4)
        var loadEffect = composer.M()
        if (loadChanged || loadEffect === t2.m_2.a) {
            loadEffect = AllyLaunchedEffect(viewModel, selectedAllyId, null, 3)
            composer.i0(loadEffect)
        }

        // t2.s_2.f gets the fixed fo.a0_2.a as its first argument. selectedAllyId is only captured
        // inside the action.
        t2.s_2.f(fo.a0_2.a, composer, loadEffect as AllyLaunchedEffect)
        // CallbackContent(10, viewModel, onAllySelected) takes the top bar position and
        // AllySelectionContent(viewModel, 0) the body, the same positions AllyListContent uses in
        // its AppScaffold call.
        AppScaffold(
            false,
            b3.k.c(-768661238, CallbackContent(10, viewModel, onAllySelected), composer),
            null,
            false,
            null,
            b3.k.c(566102542, AllySelectionContent(viewModel, 0), composer),
            composer,
            196656,
            29
        )
    } else {
        composer.S()
    }

    // A val copy of the view model, captured by the restart lambda.
    val resolvedViewModel = viewModel
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            AllySelectionScreen(selectedAllyId, onAllySelected, resolvedViewModel, restartComposer, changed or 1)
        }
    }
}

/**
 * Button for generating and stopping the voice preview.
 */
fun GeneratePreviewButton(
    modifier: h3.r_2,
    isLoading: Boolean,
    isPlaying: Boolean,
    hasError: Boolean,
    onPlayClick: Function0<Unit>,
    onStopClick: Function0<Unit>,
    composer: q_2,
    changed: Int
) {
    composer.Z(-687141582)

    // modifier (slot 0) gets no flag here. isLoading, isPlaying, hasError, onPlayClick and
    // onStopClick fill slots 1 to 5 with no guard on changed.
    val dirty = changed or
            (if (composer.h(isLoading)) 32 else 16) or
            (if (composer.h(isPlaying)) 256 else 128) or
            (if (composer.h(hasError)) 2048 else 1024) or
            (if (composer.i(onPlayClick)) 16384 else 8192) or
            (if (composer.i(onStopClick)) 131072 else 65536)

    // 0x12493 samples bit 0, bit 1 and the lower bit of slots 1 to 5. With every check false and
    // changed carrying 2 for the modifier slot, the masked value is 74898 and the condition is
    // false.
    if (composer.P(dirty and 1, (dirty and 0x12493) != 74898)) {
        val groupKey: Int
        val labelRes: Int
        // Label order is loading, then playing, then error, then default. For example, isLoading
        // and hasError both true give R.string.generating_preview. Each case has its own groupKey,
        // passed with the resource to fe.w_2.l.
        when {
            isLoading -> {
                groupKey = 1081913053
                labelRes = R.string.generating_preview
            }
            isPlaying -> {
                groupKey = 1081915255
                labelRes = R.string.stop_preview
            }
            hasError -> {
                groupKey = 1081917825
                labelRes = R.string.error_generate_preview
            }
            else -> {
                groupKey = 1081919995
                labelRes = R.string.generate_preview
            }
        }
        val label = fe.w_2.l(composer, groupKey, labelRes, composer, false)

        // Border color has its own order and ignores isPlaying: loading uses o3.t_2.c, then error
        // uses o3.t_2.e, else scheme field u. So playing with an error shows the stop label but
        // the error border.
        val borderColor = when {
            isLoading -> {
                composer.X(-820118546)
                composer.q(false)
                o3.t_2.c
            }
            hasError -> {
                composer.X(-820047153)
                composer.q(false)
                o3.t_2.e
            }
            else -> {
                composer.X(-820007504)
                val themeBorderColor = (composer.k(l0_2.a) as k0_2).u
                composer.q(false)
                themeBorderColor
            }
        }

        // The click action captures isPlaying, onStopClick, isLoading and onPlayClick, so their
        // slots decide the rebuild: 112==32, 896==256, 57344==16384 and 458752==131072. hasError
        // is neither captured nor checked.
        val clickChanged = ((dirty and 112) == 32) or ((dirty and 896) == 256) or
                ((dirty and 458752) == 131072) or ((dirty and 57344) == 16384)
        var clickAction = composer.M()
        if (clickChanged || clickAction === t2.m_2.a) {
            clickAction = PreviewClickAction(isPlaying, onStopClick, isLoading, onPlayClick, 1)
            composer.i0(clickAction)
        }

        val onClick = clickAction as Function0<Unit>
        val defaultShape = w1.e_2.a
        // One radius value, 50f, feeds two separate w1.c_2 corners: one for the shape given to
        // i1.p_2.g with 3 and borderColor, one for the button shape.
        val cornerRadius = 50f
        val borderCorner = w1.c_2(cornerRadius)
        val borderModifier = i1.p_2.g(modifier, 3, borderColor, w1.d_2(borderCorner, borderCorner, borderCorner, borderCorner))
        // The button is disabled only while loading; it stays enabled while playing, so the click
        // action can still run.
        val enabled = !isLoading
        val buttonCorner = w1.c_2(cornerRadius)
        val buttonShape = w1.d_2(buttonCorner, buttonCorner, buttonCorner, buttonCorner)
        val buttonPadding = y_2.a
        val colorSchemeLocal = l0_2.a
        val containerColor = (composer.k(colorSchemeLocal) as k0_2).n
        val contentColor: Long
        // Content color depends on hasError alone, so an error uses o3.t_2.e even while loading or
        // playing, whereas the border takes the loading color first.
        if (hasError) {
            composer.X(1081950069)
            composer.q(false)
            contentColor = o3.t_2.e
        } else {
            composer.X(1081951844)
            contentColor = (composer.k(colorSchemeLocal) as k0_2).d
            composer.q(false)
        }

        // y_2.d receives containerColor, contentColor, scheme field n again, and scheme field d
        // passed through o3.t_2.b(0.5f, ...). The content is PlayStopButton with the label and the
        // loading and playing flags.
        b4_2.j(
            onClick,
            borderModifier,
            enabled,
            buttonShape,
            y_2.d(
                containerColor,
                contentColor,
                (composer.k(colorSchemeLocal) as k0_2).n,
                o3.t_2.b(0.5f, (composer.k(colorSchemeLocal) as k0_2).d),
                composer,
                0
            ),
            null,
            null,
            b3.k.c(1134769956, PlayStopButton(label, isLoading, isPlaying), composer),
            composer,
            806879232,
            416
        )
    } else {
        composer.S()
    }

    // Same restart pattern, with all six arguments passed again and changed or 1.
    val endRestartGroup = composer.s()
    if (endRestartGroup != null) {
        endRestartGroup.d = { restartComposer, _ ->
            GeneratePreviewButton(modifier, isLoading, isPlaying, hasError, onPlayClick, onStopClick, restartComposer, changed or 1)
        }
    }
}
