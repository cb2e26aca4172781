/*
 * Builds the conversation history screens. HistoryEntry resolves a StateViewModel, turns its state
 * flow, historyAdapter and a local refreshing flag into scaffold state and callbacks, and hands
 * them to HistoryContent, which passes them to HistoryListContent inside Scaffolds.screenScaffold.
 * HistoryRoute does the same for one conversation with a HistoryDetailViewModel and
 * HistoryScaffold. Most functions follow one pattern: open with composer.Z and a fixed key, OR
 * per-argument bits into dirty, run the body only when composer.P returns true, and store a
 * restart object on the scope from composer.s(). Callbacks and state are cached in slots read
 * through composer.M() and rebuilt only when their inputs' flags change.
 */
@file:JvmName("HistoryScreens")

package app.chat2

import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.lifecycle.e1_2
import androidx.lifecycle.y0_2
import com.cysarex.assistant.R
import app.shortcuts.ValueCallback
import app.shortcuts.ConfirmDeleteLambda
import app.shortcuts.NavigationRoute
import app.shortcuts.UiStateProvider as h0_2
import app.dispatch3.s0_2
import app.audio.AssistantViewModel
import kotlin.jvm.internal.d0_2
import p2.d6_2
import p2.g6
import p2.i1_2
import p2.k0_2
import p2.l0_2
import p2.l6
import p2.q6_2
import q1.q0
import s4.o0_2
import t2.k1_2
import t2.o1_2
import t2.q2_2
import t2.r2_2
import t2.w0_2
import app.core2.a0_2
import ui.components.Dialogs
import ui.components.Scaffolds
import ui.components.ScreenScaffoldState
import app.theme.Fonts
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
import o3.d
import o3.e
import o3.g
import p2.p
import p2.q
import androidx.lifecycle.t

/**
 * Each of these values is made by b3.f_2 from a content object, false and a fixed integer key when
 * the file's class initializes. SearchBar passes searchPlaceholder and searchIcon to l6.a, and
 * DeleteConversationDialog passes the two dialog values to Dialogs.confirmDialog.
 */
@JvmField
val historyComposable = b3.f_2(app.ui.ComposeContentDispatcher(13), false, -1456950250)

@JvmField
val searchPlaceholder = b3.f_2(SearchFieldContent(0), false, 858862923)

@JvmField
val searchIcon = b3.f_2(SearchFieldContent(1), false, 893686860)

@JvmField
val deleteDialogTitle = b3.f_2(jj.k(26), false, 1063828866)

@JvmField
val deleteDialogText = b3.f_2(jj.k(27), false, 1327525891)

/**
 * Shows one stored conversation. It resolves a HistoryDetailViewModel, derives the scaffold state
 * from its historyFlow, starts the load for conversationId, and wires back navigation and the
 * continue action into HistoryScaffold. navController and sharedViewModel are used only to build
 * those two callbacks.
 */
fun HistoryRoute(
    navController: a0_2,
    conversationId: String?,
    sharedViewModel: AssistantViewModel,
    viewModel: HistoryDetailViewModel?,
    composer: t2.q_2,
    changed: Int
) {
    // Starts as the caller's value and is replaced by the resolved view model in the else branch
    // below. The restart at the end captures whichever value ends up here.
    var resolvedViewModel = viewModel
    composer.Z(1125628531)
    // 0x400 marks the view model as taken from its default
    val dirty = (if (composer.i(navController)) 4 else 2) or changed or
        (if (composer.g(conversationId)) 32 else 16) or
        (if (composer.i(sharedViewModel)) 256 else 128) or 0x400
    // Each argument adds one of two bits: navController 4 or 2, conversationId 32 or 16,
    // sharedViewModel 256 or 128, plus 0x400. 0x493 keeps bit 0 and bits 2, 16, 128 and 0x400, and
    // 1170 is 2+16+128+0x400. So the second argument is false only when bit 0 is clear and bits 2,
    // 16 and 128 are all set, as when every check chose the lower value. The body is then skipped
    // and composer.S() runs instead.
    if (composer.P(dirty and 1, (dirty and 0x493) != 1170)) {
        composer.U()
        // When bit 0 of changed is set and composer.z() is false, the passed viewModel is kept.
        // Otherwise ha.w_2.L supplies one keyed by the HistoryDetailViewModel class, and the call
        // throws IllegalStateException when d7.a_2.a returns null.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            composer.X(-1614864554)
            val owner: e1_2 = d7.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = gi.a0_2.t(owner)
            val scope = vs.b_2.a(composer)
            val resolved: y0_2 = ha.w_2.L(d0_2.a.b(HistoryDetailViewModel::class.java), owner.t(), extras, scope)
            composer.q(false)
            resolvedViewModel = resolved as HistoryDetailViewModel
        }
        // Clears bits 0x400 through 0x1000, the view model's flag, so the conversationId test
        // below sees only the other arguments' bits.
        val dirtyWithoutViewModel = dirty and 0x1c00.inv()
        composer.r()
        // resolvedViewModel must be non-null here. historyFlow's state becomes uiState, which
        // HistoryDetailsUiStateProvider reads each time it is invoked.
        val uiState = d0.c_2.j(resolvedViewModel!!.historyFlow, composer, 0)
        var scaffoldStateSlot: Any? = composer.M()
        val empty = t2.m_2.a
        // The scaffold state is built only when the slot holds the t2.m_2.a marker, so later
        // passes reuse the same object.
        if (scaffoldStateSlot === empty) {
            scaffoldStateSlot = t2.s_2.o(HistoryDetailsUiStateProvider(uiState))
            composer.i0(scaffoldStateSlot)
        }
        val scaffoldState = scaffoldStateSlot as q2_2
        // The load effect is rebuilt when composer.i(resolvedViewModel) is true or
        // conversationId's bits read 32, the value set when composer.g(conversationId) returned
        // true. For example, changed 0 and a true g give 32, so a new p_2 is built for the new id.
        val loadInvalid = composer.i(resolvedViewModel) or ((dirtyWithoutViewModel and 0x70) == 32)
        var loadEffectSlot: Any? = composer.M()
        if (loadInvalid || loadEffectSlot === empty) {
            loadEffectSlot = androidx.lifecycle.p_2(resolvedViewModel, conversationId, null, 28)
            composer.i0(loadEffectSlot)
        }
        t2.s_2.f(fo.a0_2.a, composer, loadEffectSlot as uo.m_2)
        val scaffoldStateValue = scaffoldState.value as ScreenScaffoldState
        val backInvalid = composer.i(navController)
        var onClickBackSlot: Any? = composer.M()
        // NavigationCallback kind 0 calls navController.b(), the same as its fallback branch. It
        // is rebuilt when composer.i(navController) is true.
        if (backInvalid || onClickBackSlot === empty) {
            onClickBackSlot = NavigationCallback(navController, 0)
            composer.i0(onClickBackSlot)
        }
        val onClickBack = onClickBackSlot as Function0<*>
        val continueInvalid = composer.i(sharedViewModel) or composer.i(navController)
        var onContinueSlot: Any? = composer.M()
        // The continue handler depends on both sharedViewModel and navController, so a change in
        // either rebuilds ComposeLambda kind 5.
        if (continueInvalid || onContinueSlot === empty) {
            onContinueSlot = ui.chat.ComposeLambda(5, sharedViewModel, navController)
            composer.i0(onContinueSlot)
        }
        // Passing 0 as changed leaves HistoryScaffold to set every argument bit from its own
        // checks.
        HistoryScaffold(scaffoldStateValue, onClickBack, onContinueSlot as uo.n_2, composer, 0)
    } else {
        composer.S()
    }
    val finalViewModel = resolvedViewModel
    val scope: o1_2? = composer.s()
    if (scope != null) {
        // The restart object keeps the original changed and the resolved view model rather than
        // the viewModel argument the caller passed.
        scope.d = HistoryRouteRestart(navController, conversationId, sharedViewModel, finalViewModel, changed, 8)
    }
}

/**
 * Wraps the detail screen in Scaffolds.screenScaffold with the conversation_history title.
 * HistoryContinueBar fills one content slot and HistoryDetailsBody the other, and false is the
 * fourth argument where HistoryContent passes true.
 */
fun HistoryScaffold(
    scaffoldState: ScreenScaffoldState,
    onClickBack: Function0<*>,
    onClickContinueConversation: uo.n_2,
    composer: t2.q_2,
    changed: Int
) {
    composer.Z(-851382972)
    val dirty = changed or (if (composer.g(scaffoldState)) 4 else 2) or
        (if (composer.i(onClickBack)) 32 else 16) or
        (if (composer.i(onClickContinueConversation)) 256 else 128)
    // 0x93 keeps bit 0 and bits 2, 16 and 128, and 146 is 2+16+128. So the body is skipped only
    // when bit 0 is clear and each argument's lower bit is set.
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        // The packed flags move argument bits to screenScaffold's positions. dirty and 0xe keeps
        // scaffoldState's 4 or 2, and shifting left by 15 then masking 0x380000 moves
        // onClickBack's 32 or 16 to 0x100000 or 0x80000. For example, a true
        // composer.i(onClickBack) adds 0x100000.
        Scaffolds.screenScaffold(
            scaffoldState, oe.a_2.I(R.string.conversation_history, composer), null, false, 0, 0, onClickBack,
            b3.k.c(853417257, HistoryContinueBar(scaffoldState, onClickContinueConversation), composer),
            b3.k.c(1670592345, HistoryDetailsBody(), composer), null, null, composer,
            (dirty and 0xe) or 0x6c00000 or ((dirty shl 15) and 0x380000), 1596
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = HistoryScaffoldRestart(scaffoldState, onClickBack, onClickContinueConversation, changed, 16)
    }
}

/**
 * Lays out the history list screen, giving HistoryListContent the search, refresh, click and
 * delete callbacks. onSearch, onClickConversation and onDeleteConversation must be non-null here,
 * and onRefresh is cast to () -> Unit.
 */
fun HistoryContent(
    uiState: HistoryUiState?,
    scaffoldState: ScreenScaffoldState?,
    isRefreshing: Boolean,
    onRefresh: Function0<*>?,
    onClickBack: Function0<*>?,
    onClickConversation: uo.j_2?,
    onSearch: uo.j_2?,
    onDeleteConversation: uo.j_2?,
    composer: t2.q_2,
    changed: Int
) {
    composer.Z(381781842)
    // The seven pairs run from scaffoldState's 32 or 16 up to onDeleteConversation's 8388608 or
    // 4194304, each pair twice the one before it times eight.
    val dirty = changed or (if (composer.g(scaffoldState)) 32 else 16) or
        (if (composer.h(isRefreshing)) 256 else 128) or
        (if (composer.i(onRefresh)) 2048 else 1024) or
        (if (composer.i(onClickBack)) 16384 else 8192) or
        (if (composer.i(onClickConversation)) 131072 else 65536) or
        (if (composer.i(onSearch)) 1048576 else 524288) or
        (if (composer.i(onDeleteConversation)) 8388608 else 4194304)
    // 0x492491 keeps bit 0 and the lower bit of every pair. 4793488 is the sum of those lower bits
    // (16+128+1024+8192+65536+524288+4194304), so the body is skipped only when bit 0 is clear and
    // all seven lower bits are set.
    if (composer.P(dirty and 1, (0x492491 and dirty) != 4793488)) {
        // (dirty shr 3) and 0xe brings scaffoldState's 32 or 16 down to 4 or 2. (dirty shl 6) and
        // 0x380000 lifts onClickBack's 16384 or 8192 to 0x100000 or 0x80000, the same positions
        // HistoryScaffold fills.
        Scaffolds.screenScaffold(
            scaffoldState, oe.a_2.I(R.string.conversation_history, composer), null, true, 0, 0, onClickBack, null,
            b3.k.c(1153460304, HistoryListContent(onSearch!!, isRefreshing, onRefresh as () -> Unit, onClickConversation!!, onDeleteConversation!!), composer),
            null, null, composer,
            ((dirty shr 3) and 0xe) or 0x6000c00 or ((dirty shl 6) and 0x380000), 1716
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = HistoryContentRestart(
            uiState, scaffoldState, isRefreshing, onRefresh, onClickBack,
            onClickConversation, onSearch, onDeleteConversation, changed
        )
    }
}

/**
 * Entry point of the history list. It resolves a StateViewModel, reads its stateFlowWrapper and
 * historyAdapter, keeps a local refreshing flag, builds the scaffold state, a load effect and five
 * callbacks, and passes them all to HistoryContent with changed 0.
 */
fun HistoryEntry(
    navController: a0_2,
    viewModel: StateViewModel?,
    composer: t2.q_2,
    changed: Int
) {
    var resolvedViewModel = viewModel
    composer.Z(1693878654)
    // 0x10 marks the view model as taken from its default
    val dirty = (if (composer.i(navController)) 4 else 2) or changed or 0x10
    // 0x10 is always present, so (dirty and 0x13) equals 18 only when bit 0 is clear and bit 2 is
    // set, as when composer.i(navController) returned false.
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        composer.U()
        // As in HistoryRoute, a set bit 0 of changed with composer.z() false keeps the passed view
        // model. Otherwise ha.w_2.L supplies one for the StateViewModel class.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            composer.X(-1614864554)
            val owner: e1_2 = d7.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = gi.a0_2.t(owner)
            val scope = vs.b_2.a(composer)
            val resolved: y0_2 = ha.w_2.L(d0_2.a.b(StateViewModel::class.java), owner.t(), extras, scope)
            composer.q(false)
            resolvedViewModel = resolved as StateViewModel
        }
        composer.r()
        val uiState = d0.c_2.j(resolvedViewModel!!.stateFlowWrapper, composer, 0)
        val items = d0.c_2.h(resolvedViewModel.historyAdapter, go.u_2.a, composer)
        var refreshingSlot: Any? = composer.M()
        val empty = t2.m_2.a
        // The refreshing flag starts as false and is created only once, while the slot still holds
        // the marker.
        if (refreshingSlot === empty) {
            refreshingSlot = t2.s_2.u(false)
            composer.i0(refreshingSlot)
        }
        val isRefreshing = refreshingSlot as w0_2
        var scaffoldStateSlot: Any? = composer.M()
        if (scaffoldStateSlot === empty) {
            // Built once from UiStateProvider kind 1 over uiState, the refreshing flag and items.
            // items is cast to MutableState<Any?> to fit that parameter.
            scaffoldStateSlot = t2.s_2.o(h0_2(uiState, isRefreshing, items as androidx.compose.runtime.MutableState<Any?>, 1))
            composer.i0(scaffoldStateSlot)
        }
        val scaffoldState = scaffoldStateSlot as q2_2
        // The load, refresh, search and delete lambdas depend only on the view model, so each is
        // rebuilt when composer.i(resolvedViewModel) is true.
        val loadInvalid = composer.i(resolvedViewModel)
        var loadEffectSlot: Any? = composer.M()
        if (loadInvalid || loadEffectSlot === empty) {
            loadEffectSlot = app.livekit.ResumableTaskLambda(resolvedViewModel, null, 11)
            composer.i0(loadEffectSlot)
        }
        t2.s_2.f(fo.a0_2.a, composer, loadEffectSlot as uo.m_2)
        // These reads take the current values on this pass. HistoryContent receives plain values,
        // while the state objects stay in their slots.
        val uiStateValue = uiState.value as HistoryUiState
        val scaffoldStateValue = scaffoldState.value as ScreenScaffoldState
        val refreshing = isRefreshing.value as Boolean
        val refreshInvalid = composer.i(resolvedViewModel)
        var onRefreshSlot: Any? = composer.M()
        if (refreshInvalid || onRefreshSlot === empty) {
            onRefreshSlot = app.cache.SwitchInvoker(resolvedViewModel, 21)
            composer.i0(onRefreshSlot)
        }
        val onRefresh = onRefreshSlot as Function0<*>
        val backInvalid = composer.i(navController)
        var onClickBackSlot: Any? = composer.M()
        if (backInvalid || onClickBackSlot === empty) {
            onClickBackSlot = NavigationCallback(navController, 0)
            composer.i0(onClickBackSlot)
        }
        val onClickBack = onClickBackSlot as Function0<*>
        val conversationInvalid = composer.i(navController)
        var onClickConversationSlot: Any? = composer.M()
        if (conversationInvalid || onClickConversationSlot === empty) {
            // NavigationRoute kind 1 over navController is rebuilt when composer.i(navController)
            // is true.
            onClickConversationSlot = NavigationRoute(navController, 1)
            composer.i0(onClickConversationSlot)
        }
        val onClickConversation = onClickConversationSlot as uo.j_2
        val searchInvalid = composer.i(resolvedViewModel)
        var onSearchSlot: Any? = composer.M()
        if (searchInvalid || onSearchSlot === empty) {
            // HistorySearchHandler kinds 0 and 1 share the same view model. Kind 0 becomes
            // onSearch, and kind 1 below becomes onDeleteConversation.
            onSearchSlot = HistorySearchHandler(resolvedViewModel, 0)
            composer.i0(onSearchSlot)
        }
        val onSearch = onSearchSlot as uo.j_2
        val deleteInvalid = composer.i(resolvedViewModel)
        var onDeleteSlot: Any? = composer.M()
        if (deleteInvalid || onDeleteSlot === empty) {
            onDeleteSlot = HistorySearchHandler(resolvedViewModel, 1)
            composer.i0(onDeleteSlot)
        }
        HistoryContent(
            uiStateValue, scaffoldStateValue, refreshing, onRefresh, onClickBack,
            onClickConversation, onSearch, onDeleteSlot as uo.j_2, composer, 0
        )
    } else {
        composer.S()
    }
    val finalViewModel = resolvedViewModel
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = HistoryEntryRestart(navController, finalViewModel, changed, 24)
    }
}

/**
 * Shows Dialogs.confirmDialog with the fixed title and text. onConfirm and onDismiss each go
 * through a DialogContentLambda (kinds 10 and 11) for the two button slots, and onDismiss is also
 * passed directly as the first argument.
 */
fun DeleteConversationDialog(
    onConfirm: Function0<*>?,
    onDismiss: Function0<*>?,
    composer: t2.q_2,
    changed: Int
) {
    composer.Z(-387045207)
    // Only onConfirm adds a bit here, so onDismiss's bits come from changed. HistoryList passes
    // 48, which sets 16 and 32, so (dirty and 0x13) is 18 exactly when bit 0 is clear and
    // composer.i(onConfirm) returned false.
    val dirty = (if (composer.i(onConfirm)) 4 else 2) or changed
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        Dialogs.confirmDialog(
            onDismiss,
            b3.k.c(536434816, app.bio.DialogContentLambda(10, onConfirm), composer),
            b3.k.c(800131841, app.bio.DialogContentLambda(11, onDismiss), composer),
            deleteDialogTitle, deleteDialogText, composer, 28086, 0
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = DeleteDialogRestart(onConfirm, onDismiss, changed, 3)
    }
}

/**
 * Draws the ic_trash icon with content description "Delete" inside a padded layout node. Unlike
 * the other functions here, it takes changed before composer and builds no dirty value of its own.
 */
fun DeleteButton(changed: Int, composer: t2.q_2) {
    composer.Z(-360709795)
    if (composer.P(changed and 1, changed != 0)) {
        val background = i1.p_2.f(androidx.compose.foundation.layout.b_2.c, o3.t_2.e, w1.e_2.a(10))
        // The same 16 goes to q1.c_2.r for both of its padding arguments.
        val padding = 16f
        val modifier = q1.c_2.r(background, padding, padding)
        val measurePolicy: s0_2 = q1.n_2.d(h3.c_2.f, false)
        val compoundKeyHash = composer.T.hashCode()
        val localMap: k1_2 = composer.m()
        val materialized = h3.a_2.c(modifier, composer)
        val constructor = h4.g_2.b
        // The node steps run in a fixed order. First composer.b0(), then l(constructor) or l0()
        // depending on composer.S. Next the measure policy, local map, key hash and materialized
        // modifier are written with their h4.g_2 targets, and composer.q(true) follows the child
        // icon.
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(measurePolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compoundKeyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        i1_2.a(od.e_2.G(R.drawable.ic_trash, 0, composer), "Delete", null, o3.t_2.d, composer, 3128, 4)
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = DeleteButtonRestart(changed, 28)
    }
}

/**
 * Shows the conversation list through r2.j_2.b with isRefreshing and onRefresh. A confirmation
 * dialog appears while a conversation is pending deletion.
 */
fun HistoryList(
    paddingValues: Modifier?,
    list: List<*>?,
    isRefreshing: Boolean,
    onRefresh: Function0<*>?,
    onClickConversation: uo.j_2?,
    onDeleteConversation: uo.j_2?,
    composer: t2.q_2,
    changed: Int
) {
    composer.Z(-384528278)
    // Each argument's pair is added only when changed leaves that pair at zero. For example, a
    // caller passing 0x30 for list supplies list's bits itself, and composer.i(list) is not
    // called.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.g(paddingValues)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(list)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(isRefreshing)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.i(onRefresh)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(onClickConversation)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(onDeleteConversation)) 131072 else 65536)
    }
    // 0x12493 keeps bit 0 and the lower bits 2, 16, 128, 1024, 8192 and 65536. 74898 is the sum of
    // those lower bits.
    if (composer.P(dirty and 1, (0x12493 and dirty) != 74898)) {
        var pendingDeleteSlot: Any? = composer.M()
        val empty = t2.m_2.a
        if (pendingDeleteSlot === empty) {
            pendingDeleteSlot = t2.s_2.u(null)
            composer.i0(pendingDeleteSlot)
        }
        // Holds the conversation waiting for delete confirmation
        val pendingDelete = pendingDeleteSlot as w0_2
        // A non-null pendingDelete string opens the dialog. The two composer.X keys mark the
        // branches, and composer.q(false) after the if closes whichever one ran.
        if ((pendingDelete.value as String?) != null) {
            composer.X(-803747720)
            // onConfirm is rebuilt when onDeleteConversation's bits read 131072 (0x20000), the
            // value set when composer.i(onDeleteConversation) returned true.
            val deleteInvalid = (0x70000 and dirty) == 131072
            var onConfirmSlot: Any? = composer.M()
            if (deleteInvalid || onConfirmSlot === empty) {
                onConfirmSlot = ConfirmDeleteLambda(pendingDelete, onDeleteConversation!!, 4)
                composer.i0(onConfirmSlot)
            }
            val onConfirm = onConfirmSlot as Function0<*>
            var onDismissSlot: Any? = composer.M()
            // onDismiss depends only on pendingDelete, whose slot object stays the same, so it is
            // built once.
            if (onDismissSlot === empty) {
                onDismissSlot = app.bio.StateUpdateLambda(pendingDelete, 11)
                composer.i0(onDismissSlot)
            }
            DeleteConversationDialog(onConfirm, onDismissSlot as Function0<*>, composer, 48)
        } else {
            composer.X(-810585576)
        }
        composer.q(false)
        // The list content captures pendingDelete along with list and onClickConversation.
        val content = b3.k.c(54512720, ek.d0_2(1, list, pendingDelete, onClickConversation), composer)
        // shifted lines the flags up with r2.j_2.b's argument order. (shifted and 0xe) turns
        // isRefreshing's 256 or 128 into 4 or 2, (shifted and 0x70) turns onRefresh's 2048 or 1024
        // into 32 or 16, and (dirty shl 6) and 0x380 lifts paddingValues' 4 or 2 to 256 or 128.
        val shifted = dirty shr 6
        r2.j_2.b(
            isRefreshing, onRefresh, paddingValues, null, null, null, content, composer,
            (shifted and 0x70) or ((shifted and 0xe) or 0x180000) or ((dirty shl 6) and 0x380)
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = HistoryListRestart(paddingValues, list, isRefreshing, onRefresh, onClickConversation, onDeleteConversation, changed, 7)
    }
}

/**
 * A full-width row filled from the color scheme's p field, padded 16 on both axes, that calls
 * onClick when clicked and shows string in a 16/22, weight-500 text style.
 */
fun ClickableRow(string: String?, onClick: Function0<*>?, composer: t2.q_2, changed: Int) {
    composer.Z(451540717)
    var dirty = if ((changed and 6) == 0) {
        changed or (if (composer.g(string)) 4 else 2)
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onClick)) 32 else 16)
    }
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        val fillMaxWidth: Modifier = androidx.compose.foundation.layout.b_2.a
        val localColorScheme: r2_2 = l0_2.a
        val background = i1.p_2.f(fillMaxWidth, (composer.k(localColorScheme) as k0_2).p, w1.e_2.a(10))
        val padding = 16f
        val padded = q1.c_2.r(background, padding, padding)
        var semanticsSlot: Any? = composer.M()
        if (semanticsSlot === t2.m_2.a) {
            // The lambda for p4.q_2.b has no inputs, so DispatchLambda 21 is created once and
            // reused on every pass.
            semanticsSlot = app.camera3.DispatchLambda(21)
            composer.i0(semanticsSlot)
        }
        val clickable = androidx.compose.foundation.b_2.d(
            14, p4.q_2.b(padded, true, semanticsSlot as uo.j_2), null, onClick, true
        )
        val measurePolicy = q1.s_2.a(q1.h_2.c, h3.c_2.z0, composer, 0)
        val compoundKeyHash = composer.T.hashCode()
        val localMap: k1_2 = composer.m()
        val materialized = h3.a_2.c(clickable, composer)
        val constructor = h4.g_2.b
        // The node sequence matches DeleteButton's, here with the clickable modifier and a text
        // child.
        composer.b0()
        if (composer.S) {
            composer.l(constructor)
        } else {
            composer.l0()
        }
        t2.s_2.A(measurePolicy, composer, h4.g_2.f)
        t2.s_2.A(localMap, composer, h4.g_2.e)
        t2.s_2.s(composer, compoundKeyHash, h4.g_2.g)
        t2.s_2.w(composer, h4.g_2.h)
        t2.s_2.A(materialized, composer, h4.g_2.d)
        // Font size 16 and line height 22 go through oe.a_2.y. The text color comes from the
        // scheme's q field and is read on every pass.
        val fontSize = oe.a_2.y(16)
        val lineHeight = oe.a_2.y(22)
        val fontFamily: w4.l_2 = Fonts.appFontFamily
        val fontWeight = w4.r_2(500)
        val textColor = (composer.k(localColorScheme) as k0_2).q
        val textStyle = o0_2(textColor, fontSize, fontWeight, fontFamily, 0L, 0, 0, lineHeight, 16646104)
        // dirty and 0xe forwards string's 4 or 2 as the flags for the text, its first argument.
        q6_2.b(
            string, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer,
            dirty and 0xe, 0, 131070
        )
        composer.q(true)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = ClickableRowRestart(string, onClick, changed, 2)
    }
}

/**
 * Lists the messages through jo.f_2.d with a content lambda over list. The lambda is rebuilt when
 * composer.i(list) is true, and list must be non-null at that point.
 */
fun ConversationItems(list: List<*>?, composer: t2.q_2, changed: Int) {
    composer.Z(-1800419155)
    val dirty = (if (composer.i(list)) 4 else 2) or changed
    // (dirty and 3) != 2 is false only when bit 0 is clear and bit 2 is set.
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        val listInvalid = composer.i(list)
        var contentSlot: Any? = composer.M()
        if (listInvalid || contentSlot === t2.m_2.a) {
            contentSlot = app.ui.ContentLambda(1, list!!)
            composer.i0(contentSlot)
        }
        jo.f_2.d(0, 511, null, null, null, null, null, null, null, composer, contentSlot as uo.j_2, false)
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = ConversationItemsRestart(changed, list)
    }
}

/**
 * Holds its own query, starting as an empty string, and shows it in l6.a with the placeholder and
 * icon. Changes are forwarded through ValueCallback kind 2, which gets onSearch and the query
 * state.
 */
fun SearchBar(onSearch: uo.j_2?, composer: t2.q_2, changed: Int) {
    composer.Z(179133862)
    val dirty = changed or (if (composer.i(onSearch)) 4 else 2)
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        var querySlot: Any? = composer.M()
        val empty = t2.m_2.a
        if (querySlot === empty) {
            querySlot = t2.s_2.u("")
            composer.i0(querySlot)
        }
        val query = querySlot as w0_2
        val value = query.value as String
        val modifier = f1.h0_2.a(q1.c_2.q(androidx.compose.foundation.layout.b_2.a, 16f))
        val shape: w1.d_2 = w1.e_2.a(10)
        val localColorScheme: r2_2 = l0_2.a
        // Both backgrounds come from the scheme's p field and both text colors from its q field,
        // with o3.t_2.g in both indicator slots.
        val focusedBackground = (composer.k(localColorScheme) as k0_2).p
        val unfocusedBackground = (composer.k(localColorScheme) as k0_2).p
        val indicatorColor = o3.t_2.g
        val colors: d6_2 = g6.c(
            (composer.k(localColorScheme) as k0_2).q, (composer.k(localColorScheme) as k0_2).q, 0L,
            focusedBackground, unfocusedBackground, 0L, 0L, indicatorColor, indicatorColor, 0L, 0L, 0L,
            composer, 2147477452
        )
        // onValueChange is rebuilt only when onSearch's bits read 4. query keeps its slot, so only
        // a new onSearch forces a new callback.
        val searchInvalid = (dirty and 0xe) == 4
        var onValueChangeSlot: Any? = composer.M()
        if (searchInvalid || onValueChangeSlot === empty) {
            onValueChangeSlot = ValueCallback(onSearch as (Any?) -> Unit, query, 2)
            composer.i0(onValueChangeSlot)
        }
        l6.a(
            value, onValueChangeSlot as uo.j_2, modifier, false, null, searchPlaceholder, searchIcon,
            null, null, null, true, 0, 0, shape, colors, composer, 113246208, 12582912, 1965688
        )
    } else {
        composer.S()
    }
    val scope: o1_2? = composer.s()
    if (scope != null) {
        scope.d = SearchBarRestart(changed, 0, onSearch)
    }
}

/*
 * Added by helper v6 (round 2): the three lambdas HistoryRoute and HistoryScaffold build, written
 * here from their callers. HistoryRoute derives its scaffold state from HistoryViewModel.historyFlow
 * (the R8 name l2.w0_2, kind 2); HistoryScaffold passes the scaffold state and the continue
 * handler to the bottom bar (bk.c_2, kind 23) and the scaffold state to the content (h2.q_2, kind
 * 5). The continue handler is ui.chat.ComposeLambda kind 5 (R8's b5.a_2 kind 5: shared view model
 * and nav controller, called with conversation id, mode and message list), and app.core's
 * DispatchFunction kind 7 is its click: it calls it with a HistoryDetailsUiModel's three fields.
 */

/**
 * The detail screen's scaffold state: HistoryDetailsSuccess shows its details
 * (UiStateSuccess(details)); every other value of historyFlow (its initial value, a load in
 * progress) is Idle, as UiStateProvider maps the history list's loading state.
 */
class HistoryDetailsUiStateProvider(val uiState: androidx.compose.runtime.State<*>) : () -> Any {
    /**
     * Reads uiState.value on each call, so the result follows the latest value rather than one
     * captured at construction.
     */
    override fun invoke(): Any {
        val value = uiState.value
        return if (value is HistoryDetailsSuccess) {
            app.uistate.UiStateSuccess(value.details)
        } else {
            app.uistate.ShortcutsUiState.Idle
        }
    }
}

/** The conversation's messages, once its details are loaded (the scaffold hands them on): ConversationItems' message list. */
class HistoryDetailsBody : (Any?, androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(details: Any?, composer: androidx.compose.runtime.Composer, changed: Int) =
        app.compose.runComposable(composer) { Content(details) }

    @androidx.compose.runtime.Composable
    fun Content(details: Any?) {
        // Any other details value, including null, renders nothing.
        if (details is com.cysarex.assistant.conversation_history.HistoryDetailsUiModel) {
            ConversationItems(details.messageList, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/**
 * The continue button under a loaded conversation: it hands the conversation's id, mode and
 * messages to onClickContinueConversation (DispatchFunction kind 7).
 */
class HistoryContinueBar(
    val scaffoldState: ScreenScaffoldState,
    val onClickContinueConversation: uo.n_2,
) : (androidx.compose.runtime.Composer, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) = app.compose.runComposable(composer) { Content() }

    @androidx.compose.runtime.Composable
    fun Content() {
        // When scaffoldState is not a UiStateSuccess, or its data is not a HistoryDetailsUiModel,
        // no button is drawn.
        val details = (scaffoldState as? app.uistate.UiStateSuccess<*>)?.data
        if (details is com.cysarex.assistant.conversation_history.HistoryDetailsUiModel) {
            androidx.compose.material3.Button(
                onClick = { app.core.DispatchFunction(7, onClickContinueConversation, details).invoke() },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(R.string.continue_text))
            }
        }
    }
}
