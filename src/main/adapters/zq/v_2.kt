// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinType (n0() = constructor; a type constructor's a() = declarationDescriptor)
package zq

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

typealias v_2 = KotlinType

fun KotlinType.n0(): TypeConstructor = constructor

fun TypeConstructor.a(): ClassifierDescriptor? = declarationDescriptor
