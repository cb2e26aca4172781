// kotlin-reflect UByteValue, UShortValue, UIntValue and ULongValue of kotlin.reflect.jvm.internal.impl.resolve.constants under one used name:
// the unsigned constant is built by the constructor of the value's type
package nq

object y_2 {
    operator fun invoke(value: Byte): kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue = kotlin.reflect.jvm.internal.impl.resolve.constants.UByteValue(value)

    operator fun invoke(value: Short): kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue = kotlin.reflect.jvm.internal.impl.resolve.constants.UShortValue(value)

    operator fun invoke(value: Int): kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue = kotlin.reflect.jvm.internal.impl.resolve.constants.UIntValue(value)

    operator fun invoke(value: Long): kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue = kotlin.reflect.jvm.internal.impl.resolve.constants.ULongValue(value)
}
