/*
 * A single-argument lambda whose captured pair (first, second) is cast to the types that [kind]
 * expects, while the call's value is the per-call input. Kinds 6 to 10 attach something to an
 * owner and return a DisposeAction built from a numeric tag and the same pair. Kinds 7 and 23
 * launch coroutines and return without waiting for them. Kinds 22, 24 and 25 work on a text
 * selection. Kinds 26 and 28 and the else branch turn a drag or scroll delta into a single scroll
 * amount.
 */
package app.ui
import timber.log.a

import android.app.Activity
import s1.a
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.selvoro.SelvoRoViewModel
import app.transform.Country
import app.country.CountryPickerState
import app.country.CountryPickerStateImpl
import app.compose.DisposeAction
import app.coroutine2.SuspendTask
import app.feedback.FeedbackSubmitTask
import app.jobs.ScopedTask
import app.di.AppViewModel
import app.di.InstallReferrerCheck
import app.modes.AssistantMode
import androidx.navigation.NavController as ScreenNavigator
import app.pairing.PermissionsDeniedEvent
import app.navigation.SolosPairingSharedViewModel
import app.solos.PacketRetryCoroutine
import app.solos.SolosViewModel
import subscription.SubscriptionsPlansViewModel
import app.ui.modifier.ChatInvokable1
import app.ui.modifier.ChatInvokable2
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.analytics.FirebaseAnalytics
import com.cysarex.assistant.db.user_db.AllyUiModel
import com.revenuecat.purchases.Package
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import p2.r5
import p2.s5
import timber.log.Timber
import java.net.URLDecoder
import t2.i
import t2.h
import t2.e
import t2.k
import t2.l
import b3.j
import n3.i
import n3.a
import o1.b
import o3.f
import h4.a
import q3.A

// The library kinds of DispatchLambda that can't be built (6 to 10, 22 to 28 and the else branch,
// with the kind-22 constructor): Compose animation-core, foundation text selection and scroll
// gesture code that R8 merged into the class. No app file constructs them; the served libraries run
// their own copies, and what they inline has no public call. The built kinds stand in
// DispatchLambda.kt. Out of the build.
// Merges several single-argument lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ChatInvokable1 {

    /**
     * Fixes kind 22 and keeps only state and range as the pair; selectionOwner is accepted but not
     * stored.
     */
    constructor(selectionOwner: l2.o, state: d1.d0_2, range: l2.z_2) : this(22, state, range)

    /**
     * Any kind that has no branch of its own falls into else, where the casts to the scroll types
     * throw ClassCastException instead of silently doing nothing.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The value is ignored. The entry is passed to host.a.b before the host's flag is set
            // to true, and the returned DisposeAction (tag 1) carries the same host and entry.
            6 -> {
                val host = first as g1.h0_2
                val entry = second as g1.f0_2
                host.a.b(entry)
                host.b.value = true
                return DisposeAction(1, host, entry)
            }
            // The returned g1.t1_2(0) is produced as soon as the coroutine is launched, not when
            // it finishes.
            7 -> {
                val scope = first as CoroutineScope
                val owner = second as g1.u1_2
                scope.launch(block = g1.s1_2(owner, null))
                return g1.t1_2(0)
            }
            // The listener is added to owner.i, and DisposeAction tag 4 gets the same owner and
            // listener; kind 9 does the same with owner.j and tag 2.
            8 -> {
                val owner = first as g1.u1_2
                val listener = second as g1.q1_2
                owner.i.add(listener)
                return DisposeAction(4, owner, listener)
            }
            9 -> {
                val owner = first as g1.u1_2
                val child = second as g1.u1_2
                owner.j.add(child)
                return DisposeAction(2, owner, child)
            }
            // Unlike kinds 8 and 9, nothing is added to the owner here; only DisposeAction tag 3
            // is built.
            10 -> {
                val owner = first as g1.u1_2
                val node = second as g1.n1_2
                return DisposeAction(3, owner, node)
            }
            // Passes the range from 0 to the full length of the layout's text, so the whole text
            // is covered.
            22 -> {
                val state = first as d1.d0_2
                val range = second as l2.z_2
                val layout = value as l2.w_2
                l2.o.n(state, range, layout, 0, layout.f.a.a.b.length)
                return Unit
            }
            // The value is cast before the launch, so a wrong type throws in the caller and not
            // inside the coroutine.
            23 -> {
                val scope = first as CoroutineScope
                val host = second as i4.g1_2
                val text = value as s4.g_2
                scope.launch(block = ScopedTask(host, text, null, 26))
                return Unit
            }
            // The manager records the selection before onChange runs, so the callback already sees
            // the manager updated.
            24 -> {
                val manager = first as l2.c1_2
                val onChange = second as ChatInvokable1
                val selection = value as l2.z_2
                manager.l(selection)
                onChange.invoke(selection)
                return Unit
            }
            // Copy is added only when manager.h() returns true. Select all is added only when the
            // loop below finds an entry that is not fully selected.
            25 -> {
                val manager = first as l2.c1_2
                val context = second as Context
                val builder = value as z1.a_2
                builder.a()
                val menuItems = builder.a
                val canCopy = manager.h()
                val copyAction = l2.d0_2(manager, 5)
                val resources = context.resources
                val copyItem = l2.f1_2(copyAction, null, 0)
                if (canCopy) {
                    val label = resources.getString(android.R.string.copy)
                    menuItems.a(a2.d_2(a2.e_2.b, label, android.R.attr.actionModeCopyDrawable, copyItem))
                }
                val selectable = manager.a
                val entries = selectable.c(manager.j())
                // "Select all" is offered only while some non-empty entry is not fully selected
                var allSelected = true
                for (index in 0 until entries.size) {
                    val entry = entries[index] as l2.p_2
                    val text = entry.d()
                    // Entries with empty text are skipped, so a list made only of empty entries
                    // leaves allSelected true and no Select all item is added. Because the test
                    // uses the absolute difference, a range from 5 to 0 over a 5-character text
                    // counts as fully selected, while a range from 0 to 3 does not.
                    if (text.b.length != 0) {
                        val range = selectable.a().e(entry.a) as l2.z_2?
                        if (range == null || Math.abs(range.a.b - range.b.b) != text.b.length) {
                            allSelected = false
                            break
                        }
                    }
                }
                val selectAllExtra = l2.d0_2(manager, 6)
                val selectAllOnClick = l2.d0_2(manager, 7)
                val selectAllResources = context.resources
                val selectAllItem = l2.f1_2(selectAllOnClick, selectAllExtra, 0)
                if (!allSelected) {
                    val label = selectAllResources.getString(android.R.string.selectAll)
                    menuItems.a(a2.d_2(a2.e_2.d, label, android.R.attr.actionModeSelectAllDrawable, selectAllItem))
                }
                builder.a()
                return Unit
            }
            26 -> {
                val node = first as m1.n_2
                val scrollScope = second as m1.q_2
                val delta = (value as m1.j0_2).a
                val offset = if (node.s1()) n3.b_2.i(-1.0f, delta) else n3.b_2.i(1.0f, delta)
                // offset holds two 32-bit float halves packed into a Long. A Vertical orientation
                // reads the low half and any other orientation reads the high half, and the bits
                // are reinterpreted as a float. node.s1() being true flips the sign first.
                val amount = Float.fromBits((if (node.W0 == m1.d2_2.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
                m1.q_2.b(scrollScope, node.V0.j(amount))
                return Unit
            }
            27 -> {
                // holder.a must be a v2.b_2, or the cast throws before node is handed on.
                val holder = first as j8.k0_2
                val node = second as m1.w_2
                (holder.a as v2.b_2).j(node)
                return Unit
            }
            28 -> {
                val dispatcher = first as r5
                val node = second as m1.g1_2
                val delta = (value as m1.j0_2).a
                val offset = if (node.a1) n3.b_2.i(-1.0f, delta) else n3.b_2.i(1.0f, delta)
                val amount = Float.fromBits((if (node.W0 == m1.d2_2.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
                // A tag of 0 sends the amount to an s5; any other tag treats dispatcher.b as a
                // q2.m_2.
                when (dispatcher.a) {
                    0 -> (dispatcher.b as s5).a(amount)
                    else -> {
                        val target = dispatcher.b as q2.m_2
                        q2.l_2.a(target.n, target.e(amount))
                    }
                }
                return Unit
            }
            else -> {
                val scrollScope = first as m1.c3_2
                val state = second as m1.e3_2
                val drag = value as m1.j0_2
                // drag.b being true flips the sign. Horizontal passes 1 and any other orientation
                // passes 2 as the last argument when the delta is combined with 0.0f.
                val sign = if (drag.b) -1.0f else 1.0f
                val delta = drag.a
                scrollScope.a(
                    1,
                    n3.b_2.i(sign, if (state.d == m1.d2_2.Horizontal) n3.b_2.a(delta, 0.0f, 1) else n3.b_2.a(delta, 0.0f, 2))
                )
                return Unit
            }
        }
    }
}
