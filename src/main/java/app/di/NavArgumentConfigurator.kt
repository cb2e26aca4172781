/*
 * A single function object whose behaviour is fixed by kind at construction. invoke casts its
 * argument to the type that kind expects. It then either configures that value in place and
 * returns Unit, or converts it to or from a Compose animation vector and returns the new value.
 * Conversion kinds come in pairs, such as 15 and 16 for DpOffset, so a value turned into a vector
 * and back keeps its components, apart from rounding in the integer kinds. Passing the wrong
 * argument type for a kind throws ClassCastException at the cast.
 */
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

/**
 * Navigation argument setup, semantics blocks and animation vector conversions, chosen by [kind].
 * (Kinds of an R8-merged class. The library kinds that can't be built, 8: Compose animation's
 * seekable transition duration update, which reads and writes internal members of
 * SeekableTransitionState, and 28: a Compose foundation text-input call with no public member
 * found for it, stand in NavArgumentConfiguratorLibraryKinds.kt, left out of the build; Compose
 * runs its own copies.)
 */
class NavArgumentConfigurator(
    val kind: Int,
) : (Any?) -> Any? {
  /**
   * Each branch returns by itself. Any kind with no branch, such as 8, 28 or a negative number,
   * reaches else and returns Unit.
   */
  override fun invoke(value: Any?): Any? {
    when (this.kind) {
      0 -> {
        // Marks the argument as an optional string: nullable, with a null default.
        val it: NavArgumentBuilder = value as NavArgumentBuilder
        it.type = NavType.StringType
        it.defaultValue = null
        it.nullable = true
        return Unit
      }
      1 -> {
        val it: NavArgumentBuilder = value as NavArgumentBuilder
        it.type = NavType.StringType
        it.defaultValue = null
        it.nullable = true
        return Unit
      }
      2 -> {
        val it: NavArgumentBuilder = value as NavArgumentBuilder
        // Only the type is set here, so the argument keeps the builder's own nullability and
        // default.
        it.type = NavType.StringType
        return Unit
      }
      3 -> {
        val it: SemanticsPropertyReceiver = value as SemanticsPropertyReceiver
        p4.y_2.b(it)
        return Unit
      }
      4 -> {
        val it: SemanticsPropertyReceiver = value as SemanticsPropertyReceiver
        p4.y_2.b(it)
        return Unit
      }
      // Kinds 5 to 7 ignore the argument and do nothing.
      5 -> return Unit
      6 -> return Unit
      7 -> return Unit
      9 -> {
        (value as Function0<*>).invoke()
        return Unit
      }
      10 -> {
        val it: Float = value as Float
        return AnimationVector1D(it)
      }
      11 -> {
        val it: Int = value as Int
        // The Int is widened to Float. Kind 12 converts back with toInt, which truncates toward
        // zero, so 2.7f becomes 2.
        return AnimationVector1D(it.toFloat())
      }
      12 -> {
        val it: AnimationVector1D = value as AnimationVector1D
        return it.value.toInt()
      }
      13 -> {
        val it: Dp = value as Dp
        return AnimationVector1D(it.value)
      }
      14 -> {
        val it: AnimationVector1D = value as AnimationVector1D
        return Dp(it.value)
      }
      15 -> {
        val it: DpOffset = value as DpOffset
        return AnimationVector2D(it.x.value, it.y.value)
      }
      16 -> {
        val it: AnimationVector2D = value as AnimationVector2D
        return DpOffset(Dp(it.v1), Dp(it.v2))
      }
      17 -> {
        val it: Size = value as Size
        return AnimationVector2D(it.width, it.height)
      }
      18 -> {
        val it: AnimationVector2D = value as AnimationVector2D
        return Size(it.v1, it.v2)
      }
      19 -> {
        val it: Offset = value as Offset
        return AnimationVector2D(it.x, it.y)
      }
      20 -> {
        val it: AnimationVector2D = value as AnimationVector2D
        return Offset(it.v1, it.v2)
      }
      21 -> {
        val it: IntOffset = value as IntOffset
        return AnimationVector2D(it.x.toFloat(), it.y.toFloat())
      }
      22 -> {
        val it: AnimationVector2D = value as AnimationVector2D
        // Math.round turns 2.5f into 3 and -2.5f into -2, so whole pixel offsets from kind 21 come
        // back exactly.
        return IntOffset(Math.round(it.v1), Math.round(it.v2))
      }
      23 -> {
        val it: IntSize = value as IntSize
        return AnimationVector2D(it.width.toFloat(), it.height.toFloat())
      }
      24 -> {
        val it: AnimationVector2D = value as AnimationVector2D
        // Each side is clamped at zero after rounding, so an animation that overshoots below zero
        // cannot give a negative size: -0.6f rounds to -1 and then becomes 0.
        return IntSize(Math.round(it.v1).coerceAtLeast(0), Math.round(it.v2).coerceAtLeast(0))
      }
      25 -> {
        val it: Rect = value as Rect
        // The order left, top, right, bottom maps to v1 to v4, which kind 26 reads back in the
        // same order.
        return AnimationVector4D(it.left, it.top, it.right, it.bottom)
      }
      26 -> {
        val it: AnimationVector4D = value as AnimationVector4D
        return Rect(it.v1, it.v2, it.v3, it.v4)
      }
      27 -> {
        val it: AnimationVector1D = value as AnimationVector1D
        // Returns the raw Float, which is the inverse of kind 10.
        return it.value
      }
      else -> return Unit
    }
  }
}
