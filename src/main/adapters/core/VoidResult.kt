// kotlin.Unit (VoidResult.INSTANCE = Unit.INSTANCE)
package core

object VoidResult {
    @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
}
