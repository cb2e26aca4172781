// kotlin-reflect FloatValue, DoubleValue and BooleanValue of kotlin.reflect.jvm.internal.impl.resolve.constants under one used name: the
// constant is built by the constructor of the value's type
package nq

object c_2 {
    operator fun invoke(value: Float): kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue = kotlin.reflect.jvm.internal.impl.resolve.constants.FloatValue(value)

    operator fun invoke(value: Double): kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue = kotlin.reflect.jvm.internal.impl.resolve.constants.DoubleValue(value)

    operator fun invoke(value: Boolean): kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue = kotlin.reflect.jvm.internal.impl.resolve.constants.BooleanValue(value)
}
