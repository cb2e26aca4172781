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

// Merges several single-argument lambdas; [kind] selects which one runs.
class DispatchLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : ChatInvokable1 {

    constructor(selectionOwner: l2.o, state: d1.d0_2, range: l2.z_2) : this(22, state, range)

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val data = first as List<*>
                val viewModel = second as OnboardingViewModel
                val scope = value as s1.f_2
                val size = data.size
                val contentType = ListLookupLambda(0, data)
                val itemContent = ListItemContentLambda(data, viewModel, data, 0)
                scope.a(size, null, contentType, b3.f_2(itemContent, true, 2039820996))
                return Unit
            }
            1 -> {
                val stateHolder = first as CountryPickerState
                val dialogOpen = second as MutableState<Boolean>
                val selectedCountry = value as Country
                val code = selectedCountry.code
                stateHolder.selectCountry(selectedCountry)
                dialogOpen.value = false
                return Unit
            }
            2 -> {
                val currentType = first as String
                val inner = second as ChatInvokable1
                val clicked = value as String
                if (currentType != clicked) inner.invoke(clicked)
                return Unit
            }
            3 -> {
                val callback = first as ChatInvokable2
                val dialogOpen = second as MutableState<Boolean>
                val item = value as AllyUiModel
                callback.invoke(item.firestoreId, item.allyName)
                dialogOpen.value = false
                return Unit
            }
            4 -> {
                val vm = first as AppViewModel
                val firebaseAnalytics = second as FirebaseAnalytics
                val referrerClient = value as ReferrerDetails
                val referrerUrl = referrerClient.installReferrer
                Timber.a.a("Referrer Manager: Install Referrer URL: $referrerUrl")
                val url = referrerUrl!!

                val utmMap = try {
                    val decoded = URLDecoder.decode(url, "UTF-8")
                    decoded.split(*charArrayOf()).mapNotNull {
                        val parts = it.split(*charArrayOf())
                        if (parts.size == 2) parts[0] to parts[1] else null
                    }.toMap()
                } catch (e: Exception) {
                    Timber.a.d(e, "MainViewModel.parseUtmParameters: ")
                    emptyMap()
                }
                Timber.a.e("MainViewModel.checkInstallReferrer: $utmMap")
                val bundle = Bundle().apply {
                    putString("utm_source", utmMap["utm_source"] ?: "unknown")
                    putString("utm_medium", utmMap["utm_medium"] ?: "unknown")
                    putString("utm_campaign", utmMap["utm_campaign"] ?: "unknown")
                }
                firebaseAnalytics.logEvent("acquisition_utms", bundle)
                com.posthog.PostHog.capture("acquisition_utms", properties = utmMap)

                vm.viewModelScope.launch(block = InstallReferrerCheck(vm, null, 1))
                return Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                val vm = second as SolosViewModel
                val retryCount = value as Int
                scope.launch { PacketRetryCoroutine(0, vm, retryCount, vm).run() }
                return Unit
            }
            6 -> {
                val host = first as g1.h0_2
                val entry = second as g1.f0_2
                host.a.b(entry)
                host.b.value = true
                return DisposeAction(1, host, entry)
            }
            7 -> {
                val scope = first as CoroutineScope
                val owner = second as g1.u1_2
                scope.launch(block = g1.s1_2(owner, null))
                return g1.t1_2(0)
            }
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
            10 -> {
                val owner = first as g1.u1_2
                val node = second as g1.n1_2
                return DisposeAction(3, owner, node)
            }
            11 -> {
                val viewModel = first as SubscriptionsPlansViewModel
                val activity = second as Activity?
                val pkg = value as Package
                val host = activity!!
                viewModel.viewModelScope.launch(block = SuspendTask(viewModel, pkg, host, null, 18))
                return Unit
            }
            12 -> {
                val viewModel = first as SolosPairingSharedViewModel
                val context = second as Context
                val permissions = value as Map<*, Boolean>
                if (permissions.values.any { !it }) {
                    viewModel.handleEvent(PermissionsDeniedEvent)
                } else {
                    viewModel.startConnectingToSolos(context)
                }
                return Unit
            }
            13 -> {
                val dispatcher = first as j.a_2
                val callback = second as i.g_2
                dispatcher.a(callback)
                return DisposeAction(5, dispatcher, callback)
            }
            14 -> {
                val dispatcher = first as j.a_2
                val callback = second as i.j_2
                dispatcher.a(callback)
                return DisposeAction(6, dispatcher, callback)
            }
            15 -> {
                val owner = first as o1.k
                val node = second as o1.l_2
                owner.b(node)
                return Unit
            }
            16 -> {
                val brush = first as o3.h_2
                val style = second as o3.p_2
                val drawScope = value as h4.f0_2
                drawScope.a()
                q3.d_2.A(drawScope, brush, style, 0.0f, null, 60)
                return Unit
            }
            17 -> {
                val shape = first as o3.f0_2
                val style = second as o3.p_2
                val drawScope = value as h4.f0_2
                drawScope.a()
                q3.d_2.A(drawScope, shape.f, style, 0.0f, null, 60)
                return Unit
            }
            18 -> {
                val owner = first as o1.k
                val node = second as o1.j_2
                owner.b(node)
                return Unit
            }
            19 -> {
                val viewModel = first as SelvoRoViewModel
                val navController = second as ScreenNavigator
                val success = value as Boolean
                val scope = MainScope()
                val room = viewModel.session().room()
                val user = viewModel.auth.currentUser
                if (room != null && user != null) {
                    val roomName = viewModel.session().details.roomName
                    val uid = user.uid
                    scope.launch(block = FeedbackSubmitTask(success, viewModel, roomName, uid, null))
                } else {
                    Timber.a.k("SelvoRoViewModel.onSubmitFeedback: Missing room or user data - room: $room, user: $user")
                }
                navController.popBackStack()
                return Unit
            }
            20 -> {
                val viewModel = first as SelvoRoViewModel
                val callback = second as ChatInvokable1
                val state = value as Boolean
                viewModel.session().setDialogState(state)
                if (state && viewModel.session().currentMode.value == AssistantMode.ScanText) {
                    callback.invoke(viewModel.session().currentMode.value)
                }
                return Unit
            }
            21 -> {
                val viewModel = first as SelvoRoViewModel
                val context = second as Context
                val value1 = value as Boolean
                if (value1) {
                    viewModel.viewModelScope.launch(Dispatchers.Default, block = ScopedTask(viewModel, context, null, 22))
                }
                return Unit
            }
            22 -> {
                val state = first as d1.d0_2
                val range = second as l2.z_2
                val layout = value as l2.w_2
                l2.o.n(state, range, layout, 0, layout.f.a.a.b.length)
                return Unit
            }
            23 -> {
                val scope = first as CoroutineScope
                val host = second as i4.g1_2
                val text = value as s4.g_2
                scope.launch(block = ScopedTask(host, text, null, 26))
                return Unit
            }
            24 -> {
                val manager = first as l2.c1_2
                val onChange = second as ChatInvokable1
                val selection = value as l2.z_2
                manager.l(selection)
                onChange.invoke(selection)
                return Unit
            }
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
                val amount = Float.fromBits((if (node.W0 == m1.d2_2.Vertical) offset and 0xffffffffL else offset shr 32).toInt())
                m1.q_2.b(scrollScope, node.V0.j(amount))
                return Unit
            }
            27 -> {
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
