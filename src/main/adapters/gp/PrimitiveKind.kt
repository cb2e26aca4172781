// kotlin-reflect kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
package gp

/**
 * Names kotlin-reflect's PrimitiveType as PrimitiveKind. primitiveTypeFor asks KotlinBuiltIns for
 * the matching primitive array type, for example IntArray for INT.
 */
typealias PrimitiveKind = kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

// KotlinBuiltIns.getPrimitiveArrayKotlinType (ConstantValueFactory's primitive array values)
fun kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.primitiveTypeFor(type: kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType): kotlin.reflect.jvm.internal.impl.types.SimpleType =
    getPrimitiveArrayKotlinType(type)
