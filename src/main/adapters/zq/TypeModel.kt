// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinType (TypedArrayValue's { type } computation)
package zq

typealias TypeModel = kotlin.reflect.jvm.internal.impl.types.KotlinType
