// kotlin.Unit (Unit.a / Unit.INSTANCE = kotlin.Unit.INSTANCE), for Java callers
package base

object Unit {
    @JvmField val a: kotlin.Unit = kotlin.Unit
    @JvmField val INSTANCE: kotlin.Unit = kotlin.Unit
}
