// kotlin.Unit (Unit.instance = Unit.INSTANCE)
package fo

typealias Unit = kotlin.Unit

val kotlin.Unit.instance: kotlin.Unit get() = kotlin.Unit
