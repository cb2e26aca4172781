// kotlin-reflect kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns (its statics are reached through the alias; instance
// members: e() = anyType, f(type) = getArrayElementType(type))
package gp

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias h_2 = KotlinBuiltIns

fun KotlinBuiltIns.e(): SimpleType = anyType

fun KotlinBuiltIns.f(type: KotlinType): KotlinType = getArrayElementType(type)
