// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue (a = value, the element constants)
package nq

typealias b_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue

val kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue.a: List<kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>> get() = value
