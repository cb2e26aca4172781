/*
 * Bundles several unrelated two-argument callbacks into one Function2 class, picking the behaviour
 * by the integer mode fixed at construction. The subject and block fields carry each mode's
 * captured values and are cast to that mode's types only inside invoke, so a value of the wrong
 * type for its mode fails with ClassCastException at call time, not at construction. Modes 0
 * through 6 return Unit; any other mode returns a Boolean.
 */
package app.dispatch3
import io.sentry.android.replay.k
import io.sentry.android.replay.e
import timber.log.a

import android.graphics.Bitmap
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.platform.AndroidComposeView
import platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import t2.h
import t2.e
import t2.f
import t2.S
import t2.P
import t2.q
import t2.k
import t2.l
import b3.j
import mn.a

class SwitchedFunction(
  val mode: Int,
  val subject: Any?,
  val block: Any?
) : Function2<Any?, Any?, Any?>, Lambda<Any?>(2) {

  /**
   * Always builds a mode 2 instance; flags is accepted but not stored or used.
   */
  constructor(view: AndroidComposeView, content: Function2<*, *, *>, flags: Int) : this(2, view, content)

  /**
   * Note the argument order: the handler becomes block and the subject stays subject, while mode
   * is passed through unchanged.
   */
  constructor(handler: Function2<*, *, *>, subject: bt.c_2, mode: Int) : this(mode, subject, handler)

  /**
   * The branch is chosen by mode on every call; p1 and p2 are cast per branch, so callers must
   * pass the argument types that mode expects.
   */
  override fun invoke(p1: Any?, p2: Any?): Any {
    when (mode) {
      // Runs the content while the state is active, otherwise deactivates the group
      0 -> {
        val composer = p1 as t2.q_2
        val changed = (p2 as Number).toInt()
        if (composer.P(changed and 1, changed and 3 != 2)) {
          val active = (subject as StateHolder).active.value as Boolean
          val content = block as Function2<Any?, Any?, Any?>
          composer.startReusableGroup(207, active)
          val activeChanged = composer.h(active)
          if (active) {
            content(composer, 0)
          } else {
            composer.deactivateToEndGroup(activeChanged)
          }
          composer.endReusableGroup()
        } else {
          composer.S()
        }
        return Unit
      }
      // When layoutNode.V() is true, the canvas and graphics layer are stored on the coordinator
      // and block runs through the owner's snapshot observer; X0 is false afterwards in that case
      // and true otherwise.
      1 -> {
        val canvas = p1 as o3.r_2
        val graphicsLayer = p2 as r3.b_2
        val coordinator = subject as NodeCoordinator
        val layoutNode = coordinator.B0
        if (layoutNode.V()) {
          coordinator.U0 = canvas
          coordinator.T0 = graphicsLayer
          val snapshotObserver = h4.g0_2.a(layoutNode).getSnapshotObserver()
          snapshotObserver.a.d(coordinator, h4.d_2.d, block as h4.z0_2)
          coordinator.X0 = false
        } else {
          coordinator.X0 = true
        }
        return Unit
      }
      2 -> {
        // The last argument is the result of t2.s_2.D(1), built fresh on each call.
        AndroidCompositionLocals_androidKt.a(subject as AndroidComposeView, block as Function2<Any?, Any?, Unit>, p1 as t2.q_2, t2.s_2.D(1))
        return Unit
      }
      3 -> {
        val channel = p1 as pr.i_2
        val identity = (p2 as mn.b0_2).a
        val handler = subject as hn.a_2

        // A null block is expected here and leads to the warning branch rather than a failure.
        val capturedBlock = block as Function2<Any?, Any?, Any?>?

        if (capturedBlock === null) {
          // The message is written only when the WARN level passes the check against vn.h_2.a and
          // at least one Timber tree is planted.
          if (vn.i_2.WARN >= vn.h_2.a && Timber.treeCount > 0) {
            Timber.a.l(null, "Received byte stream for topic \"${handler.c}\", but no handler was found. Ignoring.")
          }
        } else {
          val reader = `in`.a_2(handler, channel)
          // The identity is wrapped in a new mn.b0_2 before it is handed to the block.
          capturedBlock.invoke(reader, mn.b0_2(identity))
        }
        return Unit
      }
      4 -> {
        val channel = p1 as pr.i_2
        val identity = (p2 as mn.b0_2).a
        val handler = subject as hn.f_2

        val capturedBlock = block as Function2<Any?, Any?, Any?>?

        if (capturedBlock === null) {
          if (vn.i_2.WARN >= vn.h_2.a && Timber.treeCount > 0) {
            Timber.a.l(null, "Received text stream for topic \"${handler.c}\", but no handler was found. Ignoring.")
          }
        } else {
          capturedBlock.invoke(`in`.i_2(handler, channel), mn.b0_2(identity))
        }
        return Unit
      }
      5 -> {
        val cache = p1 as io.sentry.android.replay.i_2
        val timestamp = (p2 as Number).toLong()
        val bitmap = subject as Bitmap
        val screen = (block as Ref.ObjectRef<*>).element as String?

        if (cache.k() != null && !bitmap.isRecycled) {
          cache.k()?.mkdirs()
          val screenshotFile = File(cache.k(), "$timestamp.jpg")
          screenshotFile.createNewFile()

          synchronized(bitmap) {
            // Checked again under the bitmap's lock, because the bitmap may have been recycled
            // after the first check.
            if (!bitmap.isRecycled) {
              FileOutputStream(screenshotFile).use { stream ->
                bitmap.compress(
                  Bitmap.CompressFormat.JPEG,
                  cache.a_3.getSessionReplay().e.screenshotQuality,
                  stream
                )
                stream.flush()
              }

              // The file is passed to cache.e only after the stream is flushed and closed by use.
              cache.e(screenshotFile, timestamp, screen)
            }
          }
        }
        return Unit
      }
      6 -> {
        val id = (p1 as Number).toInt()
        val node = p2 as p4.s_2
        val owner = block as j3.d_2

        // owner.j runs and owner.Y is signalled only when b.b returns false for node.g.
        if (!(subject as i4.o2_2).b.b(node.g)) {
          owner.j(id, node)
          owner.Y.c(Unit)
        }
        return Unit
      }
      else -> {
        val first = p1 as jp.j_2
        val second = p2 as jp.j_2
        // Unlike every other branch, this returns a Boolean, true only when both arguments equal
        // the captured values in order.
        return first == (subject as jp.b_2) && second == (block as jp.b_2)
      }
    }
  }
}
