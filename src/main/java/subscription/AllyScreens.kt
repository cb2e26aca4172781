/*
 * Builds the subscription screens. SubscriptionRoute resolves a SubscriptionViewModel, reads its
 * state and keeps a loading flag in a remembered holder; it then either hands the success model to
 * SubscriptionContent or opens the management URL. SubscriptionButtons wraps two NavigationAction
 * callbacks around SubscriptionHeading, and ShowPlanInfo draws a card through AllyCardContent with
 * AllyLookup as its semantics block. Every function folds its argument checks into a dirty bit set
 * and runs its body or calls composer.S() based on that set. At the end, when composer.s() returns
 * a scope, each function stores a restart object in it that carries the caller's changed value.
 */
@file:JvmName("AllyScreens")

package subscription

import android.content.Context
import android.content.Intent
import platform.AndroidCompositionLocals_androidKt
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.shortcuts.ActionLambda
import com.cysarex.assistant.R
import com.cysarex.assistant.billing.SubDetailsUiModel
import ui.components.Components
import app.ui.ComposeContentDispatcher
import app.ui.SubscriptionLambda as SubscriptionDetailsContent
import handlers.ViewModelAction
import app.bio.DialogContentLambda as CallbackContent
import app.bio.NavigationLambda as NavigationAction
import navigation.NavigationRestart
import p2.b4_2
import p2.k0_2
import p2.l0_2
import routes.RouteRestart
import t2.w0_2
import app.core2.a0_2
import t2.M
import t2.i0
import t2.i
import t2.g
import t2.h
import t2.e
import t2.S
import t2.P
import t2.q
import t2.X
import t2.Z
import t2.s
import t2.k
import t2.U
import t2.r
import t2.z
import t2.d
import b3.j
import p2.p

@JvmField
val firstSingletonLambda: b3.f_2 = b3.f_2(ComposeContentDispatcher(9), false, -608677560)

@JvmField
val secondSingletonLambda: b3.f_2 = b3.f_2(ComposeContentDispatcher(10), false, -476525722)

// Card with an icon, a title and a description; its semantics read title and description together
fun ShowPlanInfo(icon: Int, title: String?, description: String?, composer: t2.q_2, changed: Int) {
    composer.Z(-1922220582)
    // Each argument adds one of two values in its field: icon 4 or 2, title 32 or 16, description
    // 256 or 128. With changed = 0 and every check false, dirty is 146, which masks under 0x93 to
    // 146 and makes the second argument false. A true title check gives 162, which masks to 130
    // and makes it true.
    val dirty = (if (composer.e(icon)) 4 else 2) or changed or
        (if (composer.g(title)) 32 else 16) or (if (composer.g(description)) 256 else 128)
    if (composer.P(dirty and 1, (dirty and 0x93) != 146)) {
        val modifier = q1.c_2.s(androidx.compose.foundation.layout.b_2.a, 0.0f, 16f, 1)
        // the semantics block is rebuilt when title or description change
        val invalid = (dirty and 0x70) == 32 || (dirty and 0x380) == 256
        var semanticsBlock = composer.M()
        if (invalid || semanticsBlock === t2.m_2.a) {
            semanticsBlock = AllyLookup(0, title, description)
            composer.i0(semanticsBlock)
        }
        b4_2.c(
            p4.q_2.b(modifier, true, semanticsBlock as uo.j_2), null,
            b4_2.o((composer.k(l0_2.a) as k0_2).p, 0L, composer, 0, 14), null,
            b3.k.c(-2013451736, AllyCardContent(description, icon, title), composer), composer, 196608, 26
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ShowPlanInfoRestart(title, icon, changed, description)
    }
}

fun SubscriptionHeading(
    onBackClicked: Function0<*>?, onSubscriptionRefresh: Function0<*>?, composer: t2.q_2, changed: Int
) {
    composer.Z(425648971)
    val dirty = (if (composer.i(onBackClicked)) 4 else 2) or changed or
        (if (composer.i(onSubscriptionRefresh)) 32 else 16)
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        // (dirty shl 9) and 0x1c00 moves the onBackClicked field from bits 1 to 3 up to bits 10 to
        // 12, so 4 becomes 2048 and 2 becomes 1024; 0x6000000 is always added.
        Components.ScreenScaffold(
            oe.a_2.I(R.string.subscription_heading, composer), false, onBackClicked, null,
            0,
            0, null, b3.k.c(-658691641, CallbackContent(9, onSubscriptionRefresh), composer),
            composer, ((dirty shl 9) and 0x1c00) or 0x6000000, 246
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = SubscriptionHeadingRestart(onBackClicked, onSubscriptionRefresh, changed, 1)
    }
}

fun SubscriptionButtons(navController: a0_2, composer: t2.q_2, changed: Int) {
    composer.Z(-1034046864)
    val dirty = (if (composer.i(navController)) 4 else 2) or changed
    if (composer.P(dirty and 1, (dirty and 3) != 2)) {
        // Each callback is rebuilt only when its navController check is true or its slot holds
        // t2.m_2.a; kind 21 becomes the back action and kind 22 the refresh action.
        val backChanged = composer.i(navController)
        var back = composer.M()
        val empty = t2.m_2.a
        if (backChanged || back === empty) {
            back = NavigationAction(navController, 21)
            composer.i0(back)
        }
        val onBackClicked = back as Function0<*>
        val refreshChanged = composer.i(navController)
        var refresh = composer.M()
        if (refreshChanged || refresh === empty) {
            refresh = NavigationAction(navController, 22)
            composer.i0(refresh)
        }
        SubscriptionHeading(onBackClicked, refresh as Function0<*>, composer, 0)
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = RouteRestart(navController, changed, 6)
    }
}

fun SubscriptionRoute(navController: a0_2, viewModel: SubscriptionViewModel?, composer: t2.q_2, changed: Int) {
    var resolvedViewModel = viewModel
    composer.Z(-953800644)
    // 0x10 is always added for the viewModel field, so with changed = 0 and a false navController
    // check, dirty is 18, which masks under 0x13 to exactly 18.
    val dirty = (if (composer.i(navController)) 4 else 2) or changed or 0x10
    if (composer.P(dirty and 1, (dirty and 0x13) != 18)) {
        composer.U()
        // When the low bit of changed is set and composer.z() is false, the passed viewModel is
        // kept; otherwise it is replaced by one resolved from the owner's store, its extras and
        // the scope from vs.b_2.a.
        if ((changed and 1) != 0 && !composer.z()) {
            composer.S()
        } else {
            // the view model comes from the current ViewModelStoreOwner
            composer.X(-1614864554)
            val owner: ViewModelStoreOwner = d7.a_2.a(composer)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = gi.a0_2.t(owner)
            val koinScope = vs.b_2.a(composer)
            val resolved: ViewModel = ha.w_2.L(SubscriptionViewModel::class, owner.viewModelStore, extras, koinScope)
            composer.q(false)
            resolvedViewModel = resolved as SubscriptionViewModel
        }
        composer.r()
        // The !! throws NullPointerException when the kept viewModel is null, so callers reaching
        // the first branch must pass one.
        val state = d0.c_2.j(resolvedViewModel!!.state, composer, 0).value as SubscriptionState
        var remembered = composer.M()
        val empty = t2.m_2.a
        // The holder is created once with false and reused on later passes.
        if (remembered === empty) {
            remembered = t2.s_2.u(false)
            composer.i0(remembered)
        }
        val loading = remembered as w0_2
        // UnknownState leaves the flag unchanged, fetching and loading set it to true, and an
        // error or a success sets it to false; only success and ManagementUrlLoaded do more.
        if (state is LoadError) {
            composer.X(828989437)
            composer.q(false)
            loading.value = false
        } else if (state == UnknownState) {
            composer.X(829071556)
            composer.q(false)
        } else if (state == SubscriptionFetching) {
            composer.X(829132254)
            composer.q(false)
            loading.value = true
        } else if (state == SubscriptionLoading) {
            composer.X(829232446)
            composer.q(false)
            loading.value = true
        } else if (state is SubscriptionLoadSuccess) {
            composer.X(829359701)
            loading.value = false
            val model: SubDetailsUiModel = state.model
            val isLoading = loading.value as Boolean
            val identifier = model.identifier
            val expirationDate = model.expirationDate
            val planPeriod = model.planPeriod
            // Kinds 23 and 24 become the back and subscription callbacks, each keyed on
            // navController; the refresh callback is ViewModelAction kind 25, keyed on the view
            // model instead.
            val backChanged = composer.i(navController)
            var back = composer.M()
            if (backChanged || back === empty) {
                back = NavigationAction(navController, 23)
                composer.i0(back)
            }
            val backClicked = back as Function0<*>
            val subscriptionChanged = composer.i(navController)
            var subscription = composer.M()
            if (subscriptionChanged || subscription === empty) {
                subscription = NavigationAction(navController, 24)
                composer.i0(subscription)
            }
            val subscriptionClicked = subscription as Function0<*>
            val viewModelChanged = composer.i(resolvedViewModel)
            var refresh = composer.M()
            if (viewModelChanged || refresh === empty) {
                refresh = ViewModelAction(resolvedViewModel, 25)
                composer.i0(refresh)
            }
            SubscriptionContent(
                isLoading,
                identifier,
                expirationDate,
                planPeriod,
                backClicked,
                subscriptionClicked,
                refresh as Function0<*>,
                composer,
                0
            )
            composer.q(false)
        } else {
            if (state !is ManagementUrlLoaded) {
                composer.X(-1774374430)
                composer.q(false)
                throw NoWhenBranchMatchedException()
            }
            composer.X(830182999)
            // The management URL opens in whatever app handles ACTION_VIEW, started from the
            // composition's Context.
            // It is started once per loaded state and not again when the same state recomposes.
            val urlStateChanged = composer.i(state)
            var opened = composer.M()
            if (urlStateChanged || opened === empty) {
                // Intent(String, Uri) sets both the action and the data; startActivity throws
                // ActivityNotFoundException when no activity handles it.
                val intent = Intent("android.intent.action.VIEW", state.url)
                (composer.k(AndroidCompositionLocals_androidKt.b) as Context).startActivity(intent)
                opened = state
                composer.i0(opened)
            }
            composer.q(false)
        }
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = NavigationRestart(navController, resolvedViewModel, changed, 13)
    }
}

fun SubscriptionContent(
    isLoading: Boolean, identifier: String?, expirationDate: String?,
    planPeriod: String?, backClicked: Function0<*>?, subscriptionClicked: Function0<*>?,
    refreshClicked: Function0<*>?, composer: t2.q_2, changed: Int
) {
    composer.Z(687677484)
    var dirty: Int
    // A field is queried only when the caller left its bits at zero; otherwise the caller's bits
    // are used as they are. The fields are three bits wide, running from isLoading under 0x6 up to
    // refreshClicked under 0x180000.
    if ((changed and 6) == 0) {
        dirty = (if (composer.h(isLoading)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(identifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.g(expirationDate)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(planPeriod)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(backClicked)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(subscriptionClicked)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.i(refreshClicked)) 1048576 else 524288)
    }
    // 0x92493 keeps the low bit and the lower value of all seven fields. 599186 is
    // 2+16+128+1024+8192+65536+524288, so the result is false only when every field shows its
    // lower value and the low bit is clear.
    if (composer.P(dirty and 1, (0x92493 and dirty) != 599186)) {
        // (dirty shl 3) and 0x70 moves isLoading from bits 1 to 3 up to bits 4 to 6, so 4 becomes
        // 32. (dirty shr 3) and 0x1c00 moves backClicked from bits 13 to 15 down to bits 10 to 12,
        // so 16384 becomes 2048.
        Components.ScreenScaffold(
            oe.a_2.I(R.string.subscription_heading, composer), isLoading, backClicked, null, 0, 0, null,
            b3.k.c(
                1424517168,
                SubscriptionDetailsContent(planPeriod, identifier, subscriptionClicked, refreshClicked, expirationDate, 0, 2),
                composer
            ), composer,
            ((dirty shl 3) and 0x70) or 0x6000000 or ((dirty shr 3) and 0x1c00), 244
        )
    } else {
        composer.S()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = SubscriptionContentRestart(
            isLoading, identifier, expirationDate, planPeriod,
            backClicked, subscriptionClicked, refreshClicked, changed
        )
    }
}
