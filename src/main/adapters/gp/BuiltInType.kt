// kotlin-reflect kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns (AnnotationUtilKt.createDeprecatedAnnotation's
// array type: typeName = getStringType, typeFor(t) = getArrayType(Variance.INVARIANT, t), the variance inlined by R8)
package gp

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias BuiltInType = KotlinBuiltIns

fun KotlinBuiltIns.typeName(): SimpleType = stringType

fun KotlinBuiltIns.typeFor(elementType: KotlinType): SimpleType = getArrayType(Variance.INVARIANT, elementType)
