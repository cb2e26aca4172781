package app.ui.compose

import app.bio.ReferenceDispatcher as MethodReference
import app.chat2.NavigationCallback
import actions.StateCallback
import ally.AllyScreen
import ally.ui.OnboardingViewModel as AllyViewModel
import ally.ui.ActionThunk as ClickCallback
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.accessibility.AccessibilityManager
import androidx.lifecycle.m0_2
import androidx.lifecycle.t0_2
import assistant.AssistantScreen
import app.auth.flow.LaunchActivityAction as LoginAction
import auth.LoginLandingScreen
import auth.LoginLandingUiState
import app.auth.flow.PhoneSignInViewModel as LoginLandingViewModel
import call.CallSession
import com.cysarex.assistant.R
import com.cysarex.assistant.db.user_db.AllyUiModel
import common.AppDependencies
import ui.components.ButtonCalls as AppButton
import components.ContentEmpty
import components.ContentError
import components.ContentReady
import components.ContentState
import components.ScreenColumn
import content.ContentItem
import dashboard.DashboardScreen
import app.dispatch3.b0_2
import app.dispatch3.s0_2
import feature.FeatureScreen
import feature.ScreenState
import h3.o
import h3.r_2
import handlers.ViewModelAction as ViewModelCallback
import app.border.p_2
import lists.AllyListContent
import main.MainViewModel
import nr.c0_2
import nr.e0_2
import o3.j0_2
import p2.k0_2
import p2.l0_2
import p2.q6_2
import prompt.PromptScreen
import prompt.PromptViewModel
import q1.n_2
import q1.q0
import q1.u_2
import q1.x0_2
import app.country.CountryActionHandler as SpeakingRateList
import scan.ScanPreview
import app.audio.ScanReason
import app.audio.AssistantViewModel as ScanStateHolder
import ally.ui.AllyPickerUiState as ScanUiState
import app.chat2.HistoryRoute
import app.chat2.HistoryDetailViewModel as DetailViewModel
import app.chat2.NavigationCallback as NavigationAction
import setup.SetupViewModel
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

// ScreenContentLambda's app kinds 0, 1, 2, 4, 5, 7, 9, 10, 12 and 14 and the constructors only they
// use, out of the build (left-out, README): nothing constructs them, and they need screens and view
// models no file holds and no caller shapes: kind 0 OverlayContent.show; 1 AssistantScreen.content and
// feature.ScreenState; 2 FeatureScreen.content and content.ContentItem; 4 and 5 main.MainViewModel
// (cameraState(), messages); 7 scan.ScanPreview and f4.k; 9 DashboardScreen and SetupViewModel; 10
// ally.AllyScreen.content and the i4.p_2 reference; 12 components.ScreenColumn; 14 PromptScreen and
// PromptViewModel; 9 and 14 common.AppDependencies. The built kinds stand in ScreenContentLambda.kt.
/**
 * Merged lambda class; [captureInt] selects which body [invoke] runs.
 */
class ScreenContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Chooses which branch of invoke runs. Values 0 to 14 have their own branch, and any other
     * value falls through to the speaking-rate body in the final else.
     */
    val captureInt: Int
    /**
     * The four capture fields are untyped. Each branch casts them to the types its constructor
     * stored, so a capture must keep the same slot for a given index in both the constructor and
     * invoke.
     */
    val capture1: Any?
    val capture2: Any?
    val capture4: Any?
    val capture3: Any?

    constructor(modifier: r_2, padding: x0_2, arrangement: q1.g_2, content: b3.f_2, flags: Int) {
        // Fixed index for this constructor. Arrangement goes into capture4 and content into
        // capture3, and branch 12 reads them back in that swapped order.
        captureInt = 12
        capture1 = modifier
        capture2 = padding
        capture4 = arrangement
        capture3 = content
    }

    /**
     * p1 and p2 mean different things per branch. Composable branches get a composer and an Int of
     * flags, branch 4 gets a Bitmap and a ScanReason, and branch 5 gets a Throwable and a
     * ScanReason.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val shape: j0_2 = o3.a0_2.b
        // Marker for an empty slot. Every value read with composer.M() is compared to it by
        // identity (===), not by equals.
        val emptyValue: t2.g_2 = t2.m_2.a
        return when (captureInt) {
            0 -> {
                val modifier = capture1 as r_2
                val visible = capture2 as androidx.compose.runtime.MutableState<Any?>
                val content = capture3 as b3.f_2
                val overlay = capture4 as OverlayContent
                val composer = p1 as q_2
                val flags = p2 as Int
                // composer.P receives bit 0 of flags and whether the low two bits differ from 2.
                // When it returns false, the whole body is replaced by composer.S().
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    var modifierBlock = composer.M()
                    // The block is stored with no inputs checked. It stays tied to the visible
                    // instance seen when the slot was first filled.
                    if (modifierBlock === emptyValue) {
                        modifierBlock = StateFunction(visible, 2)
                        composer.i0(modifierBlock)
                    }
                    val boxModifier = b0_2.m(modifier, modifierBlock as (Any?) -> Unit)
                    val measurePolicy: s0_2 = n_2.d(h3.c_2.a, true)
                    val key = composer.T.hashCode()
                    val localMap: k1_2 = composer.m()
                    // The same node sequence appears in every composable branch. Read the key and
                    // locals, open with b0, create or reuse the node, then write policy, locals,
                    // key, h and modifier in this exact order.
                    val materialized = h3.a_2.c(boxModifier, composer)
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
                    // Content is emitted before the overlay, so the overlay comes after it inside
                    // the same node.
                    content.invoke(composer, 0)
                    var onDismiss = composer.M()
                    if (onDismiss === emptyValue) {
                        onDismiss = StateCallback(visible, 5)
                        composer.i0(onDismiss)
                    }
                    overlay.show(onDismiss as () -> Unit, composer, 6)
                    // Closes the node opened by composer.b0 above. Each b0 must be matched by one
                    // q(true).
                    composer.q(true)
                } else {
                    composer.S()
                }
                Unit
            }
            1 -> {
                val navController = capture1 as u9.a0_2
                val text = capture2 as String
                val scanState = capture3 as ScanStateHolder
                val screenState = capture4 as ScreenState
                val composer = p1 as q_2
                p2 as Int
                AssistantScreen.content(navController, text, scanState, screenState, composer, s_2.D(7))
                Unit
            }
            2 -> {
                val text = capture1 as String
                val item = capture2 as ContentItem
                val firstAction = capture3 as (Any?) -> Unit
                val secondAction = capture4 as (Any?) -> Unit
                val composer = p1 as q_2
                p2 as Int
                FeatureScreen.content(text, item, firstAction, secondAction, composer, s_2.D(3079))
                Unit
            }
            4 -> {
                val scope = capture1 as c0_2
                val viewModel = capture3 as MainViewModel
                val scanState = capture4 as ScanStateHolder
                val previewState = capture2 as androidx.compose.runtime.MutableState<Any?>
                val bitmap = p1 as Bitmap
                val reason = p2 as ScanReason
                // The bitmap and scan reason are passed to e0_2.A on scope together with the view
                // model, scan state and preview state. This branch does not use a composer.
                e0_2.A(scope, null, m0_2(viewModel, bitmap, reason, scanState, previewState, null, 8), 3)
                Unit
            }
            5 -> {
                val context = capture1 as Context
                val viewModel = capture3 as MainViewModel
                val scanState = capture4 as ScanStateHolder
                val previewState = capture2 as androidx.compose.runtime.MutableState<Any?>
                val throwable = p1 as Throwable
                val reason = p2 as ScanReason
                // Only a ScanText failure shows a message. Every failure clears the preview and
                // resets scanReason to None on both the camera state and scanState.
                if (reason == ScanReason.ScanText) {
                    var message = throwable.message
                    if (message == null) {
                        // Falls back to the camera_error string when the throwable carries no
                        // message.
                        message = context.getString(R.string.camera_error)
                    }
                    previewState.value = null
                    val cameraState = viewModel.cameraState()
                    val none = ScanReason.None
                    cameraState.scanReason.value = none
                    scanState.scanReason.value = none
                    // The message is shown after the scan reasons are reset.
                    viewModel.messages.show(t0_2.g(viewModel), message)
                } else {
                    previewState.value = null
                    val cameraState = viewModel.cameraState()
                    val none = ScanReason.None
                    cameraState.scanReason.value = none
                    scanState.scanReason.value = none
                }
                Unit
            }
            7 -> {
                val preview = capture2 as ScanPreview
                val text = capture3 as String
                val modifier = capture1 as r_2
                val key = capture4 as f4.k
                val composer = p1 as q_2
                p2 as Int
                preview.content(text, modifier, key, composer, s_2.D(433))
                Unit
            }
            9 -> {
                val navController = capture1 as u9.a0_2
                val setupViewModel = capture2 as SetupViewModel
                val screenState = capture3 as ScreenState
                val dependencies = capture4 as AppDependencies
                val composer = p1 as q_2
                p2 as Int
                DashboardScreen.content(navController, setupViewModel, screenState, dependencies, composer, s_2.D(1))
                Unit
            }
            10 -> {
                val viewModel = capture1 as AllyViewModel
                val auth = capture2 as rk.n_2
                val navController = capture3 as u9.a0_2
                val uiState = capture4 as androidx.compose.runtime.State<Any?>
                val composer = p1 as q_2
                val flags = p2 as Int
                if (composer.P(flags and 1, (flags and 3) != 2)) {
                    val state = uiState.value as ScanUiState
                    val model: AllyUiModel? = viewModel.getSelectedAlly()
                    val allies = viewModel.allyList
                    val userName = viewModel.statusMessage.value as String?
                    val user = auth.c()
                    // accountText is null when auth.c() returns null. Otherwise it is read through
                    // a cast to jf.e_2.
                    val accountText = if (user != null) (user as jf.e_2).b.a else null
                    val updateNameChanged = composer.i(viewModel)
                    var updateName = composer.M()
                    if (updateNameChanged || updateName === emptyValue) {
                        // Method references to updateUserName and playUrl are rebuilt only when
                        // viewModel changes. Both take one String, as their descriptors state.
                        val reference = MethodReference(
                            1, viewModel, AllyViewModel::class.java, "updateUserName",
                            "updateUserName(Ljava/lang/String;)V", 0, 24
                        )
                        composer.i0(reference)
                        updateName = reference
                    }
                    val onUpdateName = updateName as (Any?) -> Unit
                    val playUrlChanged = composer.i(viewModel)
                    var playUrl = composer.M()
                    if (playUrlChanged || playUrl === emptyValue) {
                        val reference = MethodReference(
                            1, viewModel, AllyViewModel::class.java, "playUrl", "playUrl(Ljava/lang/String;)V", 0,
                            25
                        )
                        composer.i0(reference)
                        playUrl = reference
                    }
                    val onPlayUrl = playUrl as (Any?) -> Unit
                    val saySomethingChanged = composer.i(viewModel)
                    var saySomething = composer.M()
                    if (saySomethingChanged || saySomething === emptyValue) {
                        val ownerClass = AllyViewModel::class.java
                        // Wraps saySomethingApiService, which takes two Strings and a File
                        // according to its descriptor. That is why the result is cast to a
                        // three-argument function.
                        val reference = i4.p_2(
                            3, 0, ownerClass, viewModel, "saySomethingApiService",
                            "saySomethingApiService(Ljava/lang/String;Ljava/lang/String;Ljava/io/File;)V"
                        )
                        composer.i0(reference)
                        saySomething = reference
                    }
                    val onSaySomething = saySomething as (Any?, Any?, Any?) -> Unit
                    val firstNavChanged = composer.i(navController)
                    var firstNav = composer.M()
                    if (firstNavChanged || firstNav === emptyValue) {
                        // The two NavigationAction callbacks differ only by their index, 4 and 5.
                        // Each is rebuilt when navController changes.
                        firstNav = NavigationAction(navController, 4)
                        composer.i0(firstNav)
                    }
                    val onFirstNav = firstNav as () -> Unit
                    val secondNavChanged = composer.i(navController)
                    var secondNav = composer.M()
                    if (secondNavChanged || secondNav === emptyValue) {
                        secondNav = NavigationAction(navController, 5)
                        composer.i0(secondNav)
                    }
                    AllyScreen.content(
                        state, model, allies, userName, accountText, onUpdateName, onPlayUrl, onSaySomething,
                        onFirstNav, secondNav as () -> Unit, composer, 0
                    )
                } else {
                    composer.S()
                }
                Unit
            }
            12 -> {
                val modifier = capture1 as r_2
                val padding = capture2 as x0_2
                val arrangement = capture4 as q1.g_2
                val content = capture3 as b3.f_2
                val composer = p1 as q_2
                p2 as Int
                ScreenColumn.content(modifier, padding, arrangement, content, composer, s_2.D(3079))
                Unit
            }
            14 -> {
                val content = capture1 as (Any?, Any?) -> Unit
                val text = capture2 as String
                val promptViewModel = capture3 as PromptViewModel
                val dependencies = capture4 as AppDependencies
                val composer = p1 as q_2
                p2 as Int
                PromptScreen.content(content, text, promptViewModel, dependencies, composer, s_2.D(1))
                Unit
            }
        }
    }

    /**
     * General form: first to fourth map directly to capture1 to capture4, and index selects the
     * branch.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, index: Int) {
        captureInt = index
        capture1 = first
        capture2 = second
        capture3 = third
        capture4 = fourth
    }

    /**
     * Uses the same slot mapping as the five-argument general constructor.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, index: Int) {
        captureInt = index
        capture1 = first
        capture2 = second
        capture3 = third
        capture4 = fourth
    }

    /**
     * Used by branches 4 and 5. previewState goes into capture2 and viewModel into capture3,
     * matching what those branches read.
     */
    constructor(first: Any?, viewModel: MainViewModel, scanState: ScanStateHolder, previewState: androidx.compose.runtime.MutableState<Any?>, index: Int) {
        captureInt = index
        capture1 = first
        capture3 = viewModel
        capture4 = scanState
        capture2 = previewState
    }

    /**
     * Fixed to branch 7. The modifier goes into capture1 and the preview into capture2, which
     * differs from the parameter order.
     */
    constructor(preview: ScanPreview, text: String, modifier: r_2, key: f4.k, flags: Int) {
        captureInt = 7
        capture2 = preview
        capture3 = text
        capture1 = modifier
        capture4 = key
    }

    /**
     * Fixed to branch 6. The modifier goes into capture1 and the session into capture2, matching
     * the casts in that branch.
     */
    constructor(session: CallSession, room: io.livekit.android.room.c_2, onFinished: () -> Unit, modifier: r_2, flags: Int) {
        captureInt = 6
        capture2 = session
        capture3 = room
        capture4 = onFinished
        capture1 = modifier
    }
}
