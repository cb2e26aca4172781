// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue (ConstantValueFactory.createArrayValue(list, type)); the
// function takes the element list the callers build as List<Any?>
package nq

import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias x_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue

@Suppress("UNCHECKED_CAST")
fun x_2(elements: List<*>, type: KotlinType): kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue =
    kotlin.reflect.jvm.internal.impl.resolve.constants.TypedArrayValue(elements as List<kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>>, type)
