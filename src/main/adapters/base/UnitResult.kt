// kotlin.Unit (UnitResult.instance = Unit.INSTANCE)
package base

object UnitResult {
    @JvmField val instance: kotlin.Unit = kotlin.Unit
}
