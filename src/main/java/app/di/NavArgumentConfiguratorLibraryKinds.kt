package app.di

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import kotlin.math.roundToLong
import f3.d

/**
 * Navigation argument setup, semantics blocks and animation vector conversions, chosen by [kind].
 * (The library kinds of the R8-merged class NavArgumentConfigurator, which builds the others.
 * Left out: kind 8 reads and writes internal members of Compose animation's SeekableTransitionState
 * (its duration, seeking state and observer), and kind 28 calls a Compose foundation text-input
 * member (g2.a_2.e, g2 being androidx.compose.foundation.text.input) for which no public member
 * was found; Compose runs its own copies.)
 */
class NavArgumentConfigurator(
    val kind: Int,
) : (Any?) -> Any? {
  override fun invoke(value: Any?): Any? {
    when (this.kind) {
      8 -> {
        val state = value as g1.z0_2
        // The duration is saved before the call so that a change made by that call can be
        // detected.
        val previousDuration: Long = state.f
        ((g1.y1_2.b as Lazy<*>).value as f3.v_2).d(state, g1.y1_2.a, state.g)
        val duration: Long = state.f
        // A changed duration either restarts the seek or moves its end point.
        if (previousDuration != duration) {
          val seeking = state.A0
          if (seeking != null) {
            // If seeking.a is past the new duration, state.c1() is called. Otherwise the end point
            // seeking.g moves to the new duration.
            if (seeking.a > duration) {
              state.c1()
            } else {
              seeking.g = duration
              if (seeking.b == null) {
                // For example, e.a(0) = 0.25 with f = 1000 gives h = 750.
                seeking.h = ((1.0 - seeking.e.a(0)) * state.f).roundToLong()
              }
            }
          } else if (duration != 0L) {
            state.f1()
          }
        }
        return Unit
      }
      28 -> {
        (value as g2.a_2).e(null)
        return Unit
      }
      else -> return Unit
    }
  }
}
