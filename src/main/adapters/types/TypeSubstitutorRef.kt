// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor (substitution = getSubstitution; substitute(variance, type): R8 unboxed the
// Variance enum to ordinal + 1 and put it first)
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias TypeSubstitutorRef = TypeSubstitutor

fun TypeSubstitutor.substitution(): TypeSubstitution = substitution

fun TypeSubstitutor.substitute(variance: Int, type: KotlinType): KotlinType? = substitute(type, Variance.values()[variance - 1])
