/*
 * Implements one two-argument function object whose invoke runs one of several screen bodies,
 * chosen by the integer captureInt. Each body casts the four captured values and the two call
 * arguments to the types it needs, with p1 always used as the composer and p2 as an Int. Four of
 * the six branches first test the low bits of that Int and otherwise only call composer.S(). The
 * login branch lays out a container, hands remembered callbacks to LoginLandingScreen, then shows
 * a dialog or navigates according to the current LoginLandingUiState. The other branches forward
 * to CallScreen or HistoryRoute, switch on a ContentState, or lay out the ally picker or the
 * speaking-rate list.
 */
package app.ui.compose

import app.bio.ReferenceDispatcher as MethodReference
import app.bio.NavigationLambda
import actions.StateCallback
import ally.ui.OnboardingViewModel as AllyViewModel
import ally.ui.ActionThunk as ClickCallback
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.m0_2
import androidx.lifecycle.t0_2
import app.auth.flow.LaunchActivityAction as LoginAction
import auth.LoginLandingScreen
import auth.LoginLandingUiState
import app.auth.flow.PhoneSignInViewModel as LoginLandingViewModel
import call.CallSession
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import ui.components.ButtonCalls as AppButton
import components.ContentEmpty
import components.ContentError
import components.ContentReady
import components.ContentState
import app.dispatch3.b0_2
import app.dispatch3.s0_2
import h3.o
import h3.r_2
import handlers.ViewModelAction as ViewModelCallback
import app.border.p_2
import lists.AllyListContent
import nr.c0_2
import nr.e0_2
import o3.j0_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import q1.n_2
import q1.q0
import q1.u_2
import q1.x0_2
import app.country.CountryActionHandler as SpeakingRateList
import app.audio.ScanReason
import app.audio.AssistantViewModel as ScanStateHolder
import ally.ui.AllyPickerUiState as ScanUiState
import app.chat2.HistoryRoute
import app.chat2.HistoryDetailViewModel as DetailViewModel
import app.chat2.NavigationCallback as NavigationAction
import shared.StateAction
import app.scope.StateSetter as StateFunction
import obvaren.ui.ObvaRenViewModel
import t2.k1_2
import t2.q2_2
import t2.q_2
import t2.s_2
import t2.w0_2
import theme.AppTypography
import app.core2.d0_2
import video.CallScreen
import u9.a
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.f
import t2.S
import t2.P
import t2.q
import t2.X
import t2.s
import t2.k
import t2.m
import t2.b0
import t2.l
import t2.l0
import t2.T
import qr.l
import rk.c
import p2.c
import p2.n
import h3.t0

// The app's kinds 0, 1, 2, 4, 5, 7, 9, 10, 12 and 14 (with the constructors only they use) stand in
// ScreenContentLambdaUnbuilt.kt, out of the build: nothing constructs them, and they need screens and
// view models no file holds and no caller shapes (OverlayContent, AssistantScreen and ScreenState,
// FeatureScreen and ContentItem, MainViewModel's camera state and messages, ScanPreview, DashboardScreen
// and SetupViewModel, AllyScreen, ScreenColumn, PromptScreen and PromptViewModel, AppDependencies).
/**
 * Merged lambda class; [captureInt] selects which body [invoke] runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Branch selector read by invoke: 3, 6, 8, 11 and 13 pick their own branches, and every other
     * value falls through to the speaking-rate branch, which casts capture1 to ObvaRenViewModel.
     */
    val captureInt: Int
    /**
     * The four capture slots change meaning and required type with captureInt, and nothing checks
     * them at construction. A value of the wrong type only fails with a ClassCastException when
     * invoke reaches the cast in the selected branch.
     */
    val capture1: Any?
    val capture2: Any?
    val capture4: Any?
    val capture3: Any?


    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Both values are read once per call. shape is the third argument for the background
        // modifiers, and emptyValue is the sentinel compared by identity (===): when a remembered
        // slot holds it, a new object is built and stored.
        val shape: j0_2 = o3.a0_2.b
        val emptyValue: t2.g_2 = t2.m_2.a
        return when (captureInt) {
            // Login landing branch: capture1 is the title, capture2 the view model, capture3 the
            // navigation controller, and capture4 a State whose value must be a
            // LoginLandingUiState.
            3 -> {
                val title = capture1 as String
                val viewModel = capture2 as LoginLandingViewModel
                val navController = capture3 as u9.a0_2
                val uiState = capture4 as androidx.compose.runtime.State<Any?>
                val composer = p1 as q_2
                val flags = p2 as Int
                // Content is produced only when this check on the flags passes. Otherwise the else
                // branch calls composer.S(), and neither the landing screen, the dialogs nor the
                // navigation below run.
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The activity may be null. It goes unchanged into both LoginAction instances
                    // and into their change checks.
                    val activity = composer.k(i.k.a) as Activity?
                    val background = p_2.f(
                        androidx.compose.foundation.layout.b_2.c,
                        (composer.k(l0_2.a) as k0_2).n,
                        shape
                    )
                    // The container setup runs in a fixed order after composer.b0(). The measure
                    // policy, the local map, the key and the materialized background are each
                    // applied with a matching h4.g_2 entry. Branch 13 and the fallback branch
                    // repeat this sequence, so a change to one copy makes that layout differ from
                    // the others.
                    val measurePolicy: s0_2 = n_2.d(h3.c_2.a, false)
                    val key = composer.T.hashCode()
                    val localMap: k1_2 = composer.m()
                    val materialized = h3.a_2.c(background, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    s_2.A(measurePolicy, composer, h4.g_2.f)
                    s_2.A(localMap, composer, h4.g_2.e)
                    s_2.s(composer, key, h4.g_2.g)
                    s_2.w(composer, h4.g_2.h)
                    s_2.A(materialized, composer, h4.g_2.d)
                    // Each of the four callbacks is rebuilt only when its change check is true or
                    // its slot still holds emptyValue. While viewModel, activity and navController
                    // stay the same, the objects read back are passed to LoginLandingScreen
                    // instead of new ones. The two LoginAction instances differ only in their last
                    // argument, 0 and 1.
                    val firstLoginChanged = composer.i(viewModel) or composer.i(activity)
                    var firstLogin = composer.M()
                    if (firstLoginChanged || firstLogin === emptyValue) {
                        firstLogin = LoginAction(viewModel, activity, 0)
                        composer.i0(firstLogin)
                    }
                    val onFirstLogin = firstLogin as () -> Unit
                    val secondLoginChanged = composer.i(viewModel) or composer.i(activity)
                    var secondLogin = composer.M()
                    if (secondLoginChanged || secondLogin === emptyValue) {
                        secondLogin = LoginAction(viewModel, activity, 1)
                        composer.i0(secondLogin)
                    }
                    val onSecondLogin = secondLogin as () -> Unit
                    // Only navController is checked for this callback, so a change to viewModel
                    // alone does not rebuild the NavigationLambda.
                    val navChanged = composer.i(navController)
                    var navigate = composer.M()
                    if (navChanged || navigate === emptyValue) {
                        navigate = NavigationLambda(navController, 13)
                        composer.i0(navigate)
                    }
                    val onNavigate = navigate as () -> Unit
                    val viewModelChanged = composer.i(viewModel)
                    var viewModelAction = composer.M()
                    if (viewModelChanged || viewModelAction === emptyValue) {
                        viewModelAction = ViewModelCallback(viewModel, 19)
                        composer.i0(viewModelAction)
                    }
                    // The landing content is emitted before the state is examined, so any dialog
                    // or navigation chosen below happens in the same call after this screen.
                    LoginLandingScreen.content(
                        title,
                        onFirstLogin,
                        onSecondLogin,
                        onNavigate,
                        viewModelAction as () -> Unit,
                        composer,
                        0
                    )
                    // The State value must be a LoginLandingUiState, or the cast throws. Idle,
                    // Notice and PhoneLogin are compared with ==, while Error and Success are
                    // matched by type. Any other value reaches the final else and throws
                    // NoWhenBranchMatchedException.
                    val state = uiState.value as LoginLandingUiState
                    val idle = LoginLandingUiState.Idle
                    if (state == idle) {
                        // Each state case calls composer.X with its own constant and then
                        // composer.q(false). The Error and Notice cases make two X calls and two
                        // q(false) calls, one for the case and one for the dialog-or-not choice.
                        composer.X(1792363528)
                        composer.q(false)
                    } else if (state is LoginLandingUiState.Error) {
                        composer.X(1792434642)
                        // Only the emptyValue test guards this slot, with no change check, so the
                        // MutableState created with true on the first Error pass is reused on
                        // later passes. That first pass therefore shows the dialog.
                        var remembered = composer.M()
                        if (remembered === emptyValue) {
                            remembered = s_2.u(true)
                            composer.i0(remembered)
                        }
                        val showError: androidx.compose.runtime.State<Any?> = remembered as androidx.compose.runtime.MutableState<Any?>
                        if (showError.value as Boolean) {
                            composer.X(1792552163)
                            val changed = composer.i(viewModel)
                            var dismiss = composer.M()
                            if (changed || dismiss === emptyValue) {
                                // The dismiss callback captures showError and viewModel and is
                                // rebuilt only when viewModel's check is true.
                                dismiss = StateAction(15, showError, viewModel)
                                composer.i0(dismiss)
                            }
                            // The message is a fixed literal here, unlike the texts in branch 13
                            // and the fallback, which are read from string resources.
                            LoginLandingScreen.errorDialog(
                                "an error occurred while loading with your google/apple account. Please try again!",
                                dismiss as () -> Unit,
                                composer,
                                6
                            )
                        } else {
                            // When showError holds false, only this constant is used and no dialog
                            // is emitted.
                            composer.X(1787987754)
                        }
                        composer.q(false)
                        composer.q(false)
                    } else if (state == LoginLandingUiState.Notice) {
                        composer.X(1793009847)
                        // Notice follows the Error pattern with its own MutableState, also started
                        // at true. Its dismiss callback captures only showNotice and has no change
                        // check, so it is built once and then reused.
                        var remembered = composer.M()
                        if (remembered === emptyValue) {
                            remembered = s_2.u(true)
                            composer.i0(remembered)
                        }
                        val showNotice = remembered as androidx.compose.runtime.MutableState<Any?>
                        if (showNotice.value as Boolean) {
                            composer.X(1793127368)
                            var dismiss = composer.M()
                            if (dismiss === emptyValue) {
                                dismiss = StateCallback(showNotice, 20)
                                composer.i0(dismiss)
                            }
                            LoginLandingScreen.noticeDialog(dismiss as () -> Unit, composer, 6)
                        } else {
                            composer.X(1787987754)
                        }
                        composer.q(false)
                        composer.q(false)
                    } else if (state is LoginLandingUiState.Success) {
                        // Success navigates during this call. The route is built from isNewUser,
                        // so isNewUser true gives "LoginSuccessScreen?isNewUser=true". The options
                        // pop the back stack up to LoginLandingScreen inclusive (setPopUpTo with
                        // inclusive true and saveState false), so back does not return to the
                        // landing screen.
                        composer.X(1793318142)
                        composer.q(false)
                        // uiState.value is read a second time and cast to Success again, so it
                        // must still hold a Success at this point.
                        val success = uiState.value as LoginLandingUiState.Success
                        val route = "LoginSuccessScreen?isNewUser=" + success.isNewUser
                        val popUpToId = ("android-app://androidx.navigation/" + "LoginLandingScreen").hashCode()
                        val options = androidx.navigation.NavOptions.Builder().setPopUpTo("LoginLandingScreen", true, false).build()
                        u9.a0_2.a(navController, route, options, 4)
                    } else {
                        // PhoneLogin is the only value accepted here. Any other value makes its
                        // composer calls and then throws.
                        if (state != LoginLandingUiState.PhoneLogin) {
                            composer.X(-219276862)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.X(1793985975)
                        composer.q(false)
                        // Navigation to LoginPhoneScreen happens first, with no options, and idle
                        // is then passed to the view model's uiState through l.
                        u9.a0_2.a(navController, "LoginPhoneScreen", null, 6)
                        val stateFlow = viewModel.uiState
                        stateFlow.l(null, idle)
                    }
                    // Pairs with the single composer.b0() of this branch. Branch 13 opens two
                    // containers and ends with two q(true) calls.
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            6 -> {
                // Call branch: it does not test the flags and hands the session, room, finish
                // callback and modifier straight to CallScreen.content. The constructor that takes
                // a CallSession fills exactly these slots.
                val session = capture2 as CallSession
                val room = capture3 as io.livekit.android.room.c_2
                val onFinished = capture4 as () -> Unit
                val modifier = capture1 as r_2
                val composer = p1 as q_2
                p2 as Int
                CallScreen.content(session, room, onFinished, modifier, composer, s_2.D(24577))
                Unit
            }
            8 -> {
                // History branch: like branch 6, it does no flags test and passes all four
                // captures on to HistoryRoute in slot order.
                val navController = capture1 as u9.a0_2
                val text = capture2 as String
                val scanState = capture3 as ScanStateHolder
                val detailViewModel = capture4 as DetailViewModel
                val composer = p1 as q_2
                p2 as Int
                HistoryRoute(navController, text, scanState, detailViewModel, composer, s_2.D(1))
                Unit
            }
            11 -> {
                // The state is matched by type. ContentEmpty calls emptyContent with the composer,
                // ContentReady passes state.data to readyContent, and ContentError passes
                // state.error to errorContent. Any other ContentState throws
                // NoWhenBranchMatchedException after its composer calls.
                val state = capture1 as ContentState
                val emptyContent = capture2 as (Any?, Any?) -> Unit
                val readyContent = capture3 as b3.f_2
                val errorContent = capture4 as (Any?, Any?, Any?) -> Unit
                val composer = p1 as q_2
                val flags = p2 as Int
                // zero is passed as the Int argument to whichever slot function runs.
                val zero = 0
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    if (state is ContentEmpty) {
                        composer.X(1876411322)
                        emptyContent.invoke(composer, zero)
                        composer.q(false)
                    } else if (state is ContentReady) {
                        composer.X(1876413318)
                        readyContent.invoke(state.data, composer, zero)
                        composer.q(false)
                    } else {
                        if (state !is ContentError) {
                            composer.X(1876409709)
                            composer.q(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.X(1876415527)
                        errorContent.invoke(state.error, composer, zero)
                        composer.q(false)
                    }
                } else {
                    composer.S()
                }
                Unit
            }
            13 -> {
                // Ally picker branch: capture1 is the State handed to AllyListContent, capture2
                // and capture3 are per-item callbacks, and capture4 runs behind the add button.
                val allies = capture1 as androidx.compose.runtime.State<Any?>
                val itemAction = capture2 as (Any?) -> Unit
                val itemSecondaryAction = capture3 as (Any?) -> Unit
                val onAdd = capture4 as () -> Unit
                val composer = p1 as q_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // Two containers are set up one inside the other. The outer one uses the
                    // modifier o.a, and the inner column uses the background padded by spacing.
                    // Both reuse constructor and the same h4.g_2 setters, and the two
                    // composer.q(true) calls at the end pair with the two composer.b0() calls.
                    val boxPolicy: s0_2 = n_2.d(h3.c_2.a, false)
                    val boxKey = composer.T.hashCode()
                    val boxLocals: k1_2 = composer.m()
                    val boxModifier = h3.a_2.c(o.a, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    val setMeasurePolicy = h4.g_2.f
                    s_2.A(boxPolicy, composer, setMeasurePolicy)
                    val setLocals = h4.g_2.e
                    s_2.A(boxLocals, composer, setLocals)
                    val setKey = h4.g_2.g
                    s_2.s(composer, boxKey, setKey)
                    val setHash = h4.g_2.h
                    s_2.w(composer, setHash)
                    val setModifier = h4.g_2.d
                    s_2.A(boxModifier, composer, setModifier)
                    val background = p_2.f(
                        androidx.compose.foundation.layout.b_2.c,
                        (composer.k(l0_2.a) as k0_2).n,
                        shape
                    )
                    // A spacing of 16 serves as the column padding and is also the third argument
                    // to AppButton.ActionButton.
                    val spacing = 16f
                    val padded = q1.c_2.q(background, spacing)
                    val columnPolicy: u_2 = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
                    val columnKey = composer.T.hashCode()
                    val columnLocals: k1_2 = composer.m()
                    val columnModifier = h3.a_2.c(padded, composer)
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    s_2.A(columnPolicy, composer, setMeasurePolicy)
                    s_2.A(columnLocals, composer, setLocals)
                    // For the inner column, the key and hash are set through a single l1.h_2.n
                    // call instead of the separate s_2.s and s_2.w calls used for the outer
                    // container.
                    l1.h_2.n(columnKey, composer, setKey, composer, setHash)
                    s_2.A(columnModifier, composer, setModifier)
                    q6_2.b(
                        oe.a_2.I(R.string.choose_ally_body, composer), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, AppTypography.body, composer, 0, 12582912, 131070
                    )
                    if (!(1.0f > 0.0)) {
                        r1.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weighted = q0(1.0f, true).t0(androidx.compose.foundation.layout.b_2.a)
                    // These checks use composer.g rather than composer.i. The list content is
                    // rebuilt when any of the three checks is true or the slot is still empty.
                    val listChanged =
                        composer.g(allies) or composer.g(itemAction) or composer.g(itemSecondaryAction)
                    var listContent = composer.M()
                    if (listChanged || listContent === emptyValue) {
                        listContent = AllyListContent(allies, itemAction, itemSecondaryAction, 2)
                        composer.i0(listContent)
                    }
                    jo.f_2.d(
                        0, 510, null, weighted, null, null, null, null, null, composer,
                        listContent as (Any?) -> Unit, false
                    )
                    // The button label is the button_add_ally resource text combined with " +" by
                    // aj.a_2.A.
                    val addLabel = aj.a_2.A(oe.a_2.I(R.string.button_add_ally, composer), " +")
                    val addChanged = composer.g(onAdd)
                    var addAction = composer.M()
                    if (addChanged || addAction === emptyValue) {
                        // ClickCallback wraps onAdd and is rebuilt only when onAdd's check is
                        // true.
                        addAction = ClickCallback(22, onAdd)
                        composer.i0(addAction)
                    }
                    AppButton.ActionButton(addLabel, false, spacing, 0.0f, 0.0f, 0.0f, addAction as () -> Unit, composer, 384, 58)
                    composer.q(true)
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            else -> {
                // Fallback speaking-rate branch: every captureInt other than 3, 6, 8, 11 and 13
                // lands here. A wrong index therefore fails at this first cast instead of
                // reporting an unknown index.
                val viewModel = capture1 as ObvaRenViewModel
                val manager = capture2 as AccessibilityManager
                val context = capture3 as Context
                val onRateSelected = capture4 as (Any?) -> Unit
                val composer = p1 as q_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    // The background uses field c of the k0_2 value, where the login and ally
                    // branches use field n.
                    val background = p_2.f(
                        androidx.compose.foundation.layout.b_2.c,
                        (composer.k(l0_2.a) as k0_2).c,
                        shape
                    )
                    val spacing = 16f
                    val padded = q1.c_2.q(background, spacing)
                    // A single column is set up here, in the same order as the login container,
                    // with the padded background as its modifier.
                    val columnPolicy: u_2 = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
                    val key = composer.T.hashCode()
                    val localMap: k1_2 = composer.m()
                    val materialized = h3.a_2.c(padded, composer)
                    val constructor = h4.g_2.b
                    composer.b0()
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.l0()
                    }
                    s_2.A(columnPolicy, composer, h4.g_2.f)
                    s_2.A(localMap, composer, h4.g_2.e)
                    s_2.s(composer, key, h4.g_2.g)
                    s_2.w(composer, h4.g_2.h)
                    s_2.A(materialized, composer, h4.g_2.d)
                    q6_2.b(
                        oe.a_2.I(R.string.select_speaking_rate_description, composer), null, 0L, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, AppTypography.body, composer, 0, 12582912, 131070
                    )
                    // spacing is passed here as the second of the four offsets to q1.c_2.u, so the
                    // list starts apart from the description text.
                    val listModifier = q1.c_2.u(o.a, 0.0f, spacing, 0.0f, 0.0f, 13)
                    // SpeakingRateList is rebuilt when viewModel, manager or context fails the
                    // composer.i check, when onRateSelected fails the composer.g check, or when
                    // the slot still holds emptyValue.
                    val listChanged = composer.i(viewModel) or composer.i(manager) or composer.i(context) or
                        composer.g(onRateSelected)
                    var listContent = composer.M()
                    if (listChanged || listContent === emptyValue) {
                        listContent = SpeakingRateList(viewModel, manager, context, onRateSelected)
                        composer.i0(listContent)
                    }
                    // The list call matches branch 13 except for the leading 6 and a plain
                    // modifier with no weight.
                    jo.f_2.d(
                        6, 510, null, listModifier, null, null, null, null, null, composer,
                        listContent as (Any?) -> Unit, false
                    )
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
        }
    }

    /**
     * General constructor: stores the four values in slot order and index as captureInt. Nothing
     * ties the values to the types the chosen branch later casts them to.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        captureInt = index
        capture1 = first
        capture2 = second
        capture3 = third
        capture4 = fourth
    }

    /**
     * Takes an extra Int before index, and the fields are filled just as in the constructor above.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, index: Int) {
        captureInt = index
        capture1 = first
        capture2 = second
        capture3 = third
        capture4 = fourth
    }



    /**
     * Builds the call branch directly. captureInt is fixed at 6 and each argument goes to the slot
     * branch 6 reads it from, with the modifier in capture1, so callers need not know the slot
     * order.
     */
    constructor(session: CallSession, room: io.livekit.android.room.c_2, onFinished: () -> Unit, modifier: r_2, flags: Int) {
        captureInt = 6
        capture2 = session
        capture3 = room
        capture4 = onFinished
        capture1 = modifier
    }
}
