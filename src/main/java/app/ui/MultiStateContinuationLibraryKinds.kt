package app.ui
import timber.log.a

import android.os.SystemClock
import androidx.compose.runtime.snapshotFlow
import app.account.AccountViewModel
import app.account.SessionViewModel
import app.bio.UserBioSettingViewModel
import app.history.ConversationHistoryUiState
import app.history.ConversationHistoryViewModel
import app.screen.ContentState
import app.screen.NodeUpdateAction
import app.shortcuts.CountingCollector
import app.shortcuts.ShortcutFetchBlock
import app.shortcuts.ShortcutListAction
import app.shortcuts.ShortcutListUiState
import app.shortcuts.ShortcutListViewModel
import app.stream.StreamSource
import app.stream.StreamViewModel
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber
import t2.i
import t2.g
import t2.h
import t2.e
import t2.r
import t2.a
import s4.a

/**
 * The library kinds of the merged class MultiStateContinuation (MultiStateContinuation.kt builds the
 * app's kinds). Left out: kinds 2 and 14 inline LiveKit internals (RTCEngine, RegionUrlProvider's
 * private fields), kinds 3, 10, 15, 16, 18 to 23, 25, 27 and 28 inline internal nodes and states of
 * Compose foundation, material3, animation and pointer input; those libraries run their own copies.
 * Kinds 4, 6, 7, 13, 17 and 26 name only unidentified R8 classes (bg, ca, ck, gn), Room's runtime
 * (ha.n0_2) and an animation-core Animatable member (g1.c_2.c); no app file constructs them, and no
 * served public member is known to stand for what they call.
 */
// Runs one of several coroutine bodies, chosen by [kind], against the captured [target].
class MultiStateContinuation(private val target: Any?, private val kind: Int) : suspend (Any?) -> Any? {

  /**
   * Any kind above 28 falls through to the conversation-history refresh, and a target of the wrong
   * type fails at its cast with ClassCastException.
   */
  override suspend fun invoke(value: Any?): Any? {
    return when (kind) {
      2 -> {
        qr.i_2.i(qr.o(target as mn.o0_2, an.a_2(2, null, 0), 2))
        // This cancels the coroutine running this body, so anything still suspended on this job is
        // cancelled too.
        coroutineContext.cancel()
        Unit
      }
      3 -> {
        val node = target as b4.m0_2
        node.D0.invoke(node)
        Unit
      }
      4 -> {
        val first = qr.i_2.p((target as bg.d_2).c.a()) as q6.a_2?
        first?.a() ?: go.v_2.a
      }
      6 -> (target as ca.a_2).a.c()
      7 -> {
        (target as ck.e_2).g()
        Unit
      }
      10 -> {
        g1.z0_2.Y0(target as g1.z0_2)
        Unit
      }
      13 -> {
        (target as gn.v_2).a()
        Unit
      }
      14 -> {
        val provider = target as io.livekit.android.room.b_2
        val attemptedRegions = provider.g
        // The domain check runs before any refresh, so an unsupported domain throws without
        // touching the cached settings.
        if (!gn.c_2.a(provider.a)) {
          throw IllegalStateException("Region availability is only supported for LiveKit Cloud domains")
        }
        // Refresh the region settings when missing or older than 30 seconds.
        if (provider.e == null || SystemClock.elapsedRealtime() - provider.f > 30000) {
          provider.a()
        }
        // If the settings are still absent after the refresh attempt, the result is null and
        // nothing is recorded as attempted.
        val regions = provider.e?.a ?: return null
        // Regions are matched on b, so any region whose b is already in g is skipped even if other
        // fields differ.
        val remaining = regions.filter { region -> attemptedRegions.none { it.b == region.b } }
        // Once every region has been tried, the result is null.
        if (remaining.isEmpty()) {
          return null
        }
        val next = go.p_2.t0(remaining)
        // The chosen region is recorded before it is returned, so later calls on the same provider
        // exclude it while g keeps its entries.
        attemptedRegions.add(next)
        if (vn.i_2.DEBUG >= vn.h_2.a && Timber.a() > 0) {
          Timber.a.b(null, "next region: $next")
        }
        next.b
      }
      15 -> {
        val node = target as h2.t_2
        val changes = snapshotFlow(a5.e_2(node, 22))
        val collector = ValueCollector(node, 11)
        changes.collect(CountingCollector(12, Ref.IntRef(), an.b_2(collector, 13)))
        Unit
      }
      16 -> {
        val node = target as h2.a1_2
        val counter = Ref.IntRef()
        counter.element = 1
        qr.i_2.j(snapshotFlow(c2.d_2(17, node, counter)), NodeUpdateAction(node, null))
        Unit
      }
      17 -> {
        (target as ha.n0_2).e()
        Unit
      }
      18 -> {
        val node = target as i1.g0_2
        delay((h4.l_2.h(node, i4.l1_2.s) as i4.v2_2).b())
        node.Z0?.invoke()
        Unit
      }
      19 -> {
        val firstCounter = Ref.IntRef()
        val secondCounter = Ref.IntRef()
        val thirdCounter = Ref.IntRef()
        val node = target as i1.h0_2
        node.B0.a.collect(ha.g0_2(firstCounter, secondCounter, thirdCounter, node, 1))
      }
      20 -> {
        se.b_2.K(target as i1.m0_2, null)
        Unit
      }
      21 -> {
        val node = target as i1.e1_2
        // This loop has no exit condition and ends only through cancellation or a thrown
        // exception.
        while (true) {
          node.R0?.d()
          if (node.M0 != null) {
            t2.s_2.r(coroutineContext).a(f3.a_2(h2.m0_2(9), 1))
            (node.M0 as i1.p1_2?)?.d()
          }
        }
      }
      22 -> {
        val node = target as l2.c1_2
        val selection = node.d()
        if (selection != null) {
          node.w?.c(selection.first as s4.g_2, (selection.second as s4.n0_2).a)
        }
        Unit
      }
      23 -> nr.e0_2.j(h2.h_2((target as d0.k0_2).f as pr.e_2, null, 28))
      25 -> {
        (target as p2.o2_2).e.c(0.0f)
        Unit
      }
      26 -> {
        (target as g1.c_2).c(0.0f)
        Unit
      }
      27 -> {
        val counter = Ref.IntRef()
        val node = target as p2.t6_2
        node.B0.a.collect(CountingCollector(9, counter, node))
      }
      28 -> {
        (target as g1.d0_2).invoke()
        Unit
      }
    }
  }
}
