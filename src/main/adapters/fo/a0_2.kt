// kotlin.Unit (R8 name; field a = Unit.INSTANCE)
package fo

object a0_2 {
    @JvmField val a: kotlin.Unit = kotlin.Unit
}
