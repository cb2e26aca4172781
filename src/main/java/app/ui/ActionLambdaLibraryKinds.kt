@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui
import timber.log.a

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import androidx.lifecycle.viewModelScope
import app.tracking.ReminderRepository as SelectionLogger
import app.call.CallMode
import app.call.CallScreenModel
import app.support4.MultiAdapter
import app.camera.CameraController
import app.chat.ChatViewModel
import app.chat.RateLimitStatus as RateLimitType
import language.LanguageSelectionViewModel
import app.country.PhoneNumberState as PhoneInput
import app.sheets.SheetTaskLambda
import app.solos.DeviceLostState
import app.navigation.SolosUiState.PairedState
import app.navigation.ErrorState as PairingErrorState
import app.navigation.SolosPairingSharedViewModel
import obvaren.ui.ObvaRenViewModel
import com.cysarex.assistant.R
import com.cysarex.assistant.billing.SubscriptionUiModel
import com.cysarex.assistant.onboarding.api.LanguagesResponse
import com.revenuecat.purchases.Package
import java.util.Locale
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import p2.a7_2
import p2.w2_2
import p2.w4_2
import p2.x4_2
import t2.c2_2
import t2.v0_2
import timber.log.Timber
import u9.a
import t2.h
import t2.e
import t2.f
import t2.k
import u9.b
import f5.a
import p2.b

/*
 * The library kinds of the merged class ActionLambda (ActionLambda.kt builds the app's kinds).
 * Left out of the build: kind 2 is a Compose runtime/Koin counter internal, 14 and 20 are
 * foundation's BringIntoView node internals, 15 is OkHttp's CertificatePinner check (its chain
 * cleaner is internal), 16 is material3's ModalBottomSheet anchor check, 18 is the lazy list's
 * item provider, 19 (and its constructor) and 21 are Compose runtime composer and slot writer
 * internals; no app file constructs them, their libraries run their own copies, and no public
 * call reaches what they inline.
 */
/**
 * Which of first, second and third holds what depends on kind; a value of the wrong type fails
 * with ClassCastException at the cast in that branch.
 */
class ActionLambda : () -> Any? {
  val kind: Int
  val first: Any?
  val second: Any?
  val third: Any?

  override fun invoke(): Any? {
    when (kind) {
      2 -> {
        val handle = first as b3.b_2
        val holder = third as at.d_2
        val expected = second as Ref.IntRef
        handle.a()
        val state = holder.d as b3.a_2
        val target = expected.element
        var current: Int
        // Decrements the counter only while bits 27..30 still hold the expected value
        do {
          // The loop retries until the compare-and-set succeeds. For example, with target 2 and
          // current 0x10000005, the value becomes 0x10000004. When the bits differ, the same value
          // is written back unchanged.
          current = state.get()
        } while (!state.compareAndSet(current, if ((current ushr 27 and 0xf) == target) current - 1 else current))
        return Unit
      }
      14 -> {
        val node = first as m1.x_2
        val target = third as m1.t3_2
        val spec = second as m1.t_2
        val queue = node.F0
        // Resumes every queued request whose bounds are already in view, newest first
        while (true) {
          val requests = queue.a as v2.b_2
          var size = requests.c
          if (size == 0) {
            break
          }
          if (size == 0) {
            throw NoSuchElementException("MutableVector is empty.")
          }
          size--
          val bounds = (requests.a[size] as m1.w_2).a.invoke() as n3.c_2?
          val visible = if (bounds == null) true else m1.x_2.X0(node, bounds, 0L, 0L, 3)
          if (!visible) {
            // The loop stops at the first request still out of view, so earlier requests stay
            // queued.
            break
          }
          val pending = queue.a as v2.b_2
          (pending.k(pending.c - 1) as m1.w_2).b.resumeWith(Result.success(Unit))
        }
        // The G0 flag is cleared only once the focused bounds are in view.
        if (node.G0) {
          val focused = node.E0.invoke() as n3.c_2?
          if (focused != null && m1.x_2.X0(node, focused, 0L, 0L, 3)) {
            node.G0 = false
          }
        }
        target.e = m1.x_2.W0(node, spec, 0L)
        return Unit
      }
      15 -> {
        val pinner = first as CertificatePinner
        val handshake = third as Handshake
        val address = second as Address
        // This throws NullPointerException when pinner.b is null.
        val cleaner = pinner.b!!
        return cleaner.a(address.h.d, handshake.a())
      }
      16 -> {
        val sheet = first as w4_2
        val scope = third as CoroutineScope
        val targetSheet = second as w4_2
        // A task is launched only when the check for Expanded passes, but the branch returns true
        // either way.
        if (sheet.d.d.invoke(x4_2.Expanded) as Boolean) {
          scope.launch(block = w2_2(targetSheet, null, 6))
        }
        return true
      }
      18 -> {
        val contentState = first as t2.f0_2
        val listState = third as s1.p_2
        val itemScope = second as s1.c_2
        val content = contentState.value as s1.f_2
        val range = (listState.e.e as t1.a0_2).value as zo.g_2
        val keyIndexMap = b8.j1_2(range, content)
        return s1.h_2(listState, content, itemScope, keyIndexMap)
      }
      19 -> {
        val composer = first as t2.q_2
        val changes = third as u2.a_2
        val writer = second as c2_2
        val tracker = composer.M
        val previousChanges = tracker.j as u2.a_2?
        try {
          tracker.j = changes
          val previousWriter = composer.G
          val previousIndexes = composer.o_2
          val previousMap = composer.v
          // o_2 and v stay null for as long as the writer is swapped in.
          composer.o_2 = null
          composer.v = null
          try {
            composer.G = writer
            val previousFlag = tracker.b
            try {
              tracker.b = false
              // always fails; the state above is restored on the way out
              throw NullPointerException()
            } finally {
              tracker.b = previousFlag
            }
          } finally {
            composer.G = previousWriter
            composer.o_2 = previousIndexes
            composer.v = previousMap
          }
        } finally {
          tracker.j = previousChanges
        }
      }
      20 -> {
        val node = first as u1.g_2
        var result: Any? = null
        val bounds = u1.g_2.W0(node, third as NodeCoordinator, second as ar.k)
        if (bounds != null) {
          val scroller = node.B0
          if (f5.l_2.a(scroller.H0, 0L)) {
            p1.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
          }
          // negates both packed coordinates of the offset
          result = bounds.k(scroller.Z0(bounds, scroller.H0, 0L) xor -0x7fffffff80000000L)
        }
        // The result is null when no bounds were found for the coordinator.
        return result
      }
      21 -> {
        val anchor = first as t2.a_2?
        val slotWriter = third as t2.g2_2
        val source = second as u2.i0_2
        if (anchor != null) {
          // The writer moves only when an anchor is given; otherwise it stays at t.
          slotWriter.a(slotWriter.c(anchor) - slotWriter.t)
        }
        val list = oe.a_2.f(slotWriter, null, slotWriter.t, null)
        val last = go.p_2.E0(list) as g3.b_2?
        val lastIndex = last?.b
        var list1: List<*> = source.p(lastIndex)
        if (lastIndex != null && !list1.isEmpty()) {
          val head = go.p_2.t0(list1) as g3.b_2
          val rest = go.p_2.o0(list1)
          list1 = go.p_2.J0(rest, gi.a0_2.J(g3.b_2(head.a, null, lastIndex)))
        }
        val combined = go.p_2.J0(list1, list)
        return g3.a_2(combined)
      }
    }
    return Unit
  }

  /**
   * The parameter order is first, third, second, not the field order; callers must pass values in
   * that order.
   */
  constructor(first: Any?, third: Any?, second: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.third = third
    this.second = second
  }

  /**
   * This takes third before first, unlike the constructor above.
   */
  constructor(third: Any?, first: Any?, second: Any?, kind: Int, duringRendering: Boolean) {
    this.kind = kind
    this.third = third
    this.first = first
    this.second = second
  }

  /**
   * This fixes kind 19, and the marker argument is not stored.
   */
  constructor(composer: t2.q_2, changes: u2.a_2, writer: c2_2, marker: v0_2) {
    this.kind = 19
    this.first = composer
    this.third = changes
    this.second = writer
  }
}
