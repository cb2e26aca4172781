// java.lang.Math.round(float) (what kotlin.math.roundToInt compiles to)
package numbers

object Rounding {
    @JvmStatic fun round(value: Float): Int = Math.round(value)
}
