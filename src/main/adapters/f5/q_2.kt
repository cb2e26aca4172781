// androidx.compose.ui.unit.Velocity (packed Long): f(operand, v) = times, b = x, c = y
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package f5

import androidx.compose.ui.unit.Velocity

object q_2 {
    @JvmStatic fun f(operand: Float, velocity: Long): Long = (Velocity(velocity) * operand).packedValue
    @JvmStatic fun b(velocity: Long): Float = Velocity(velocity).x
    @JvmStatic fun c(velocity: Long): Float = Velocity(velocity).y
}
