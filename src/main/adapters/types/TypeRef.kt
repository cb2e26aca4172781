// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.KotlinType (typeConstructor = getConstructor, arguments = getArguments; declaration = TypeConstructor.getDeclarationDescriptor)
package types

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

/**
 * kotlin-reflect's KotlinType as TypeRef, with its constructor, arguments and the constructor's
 * declaration readable as calls.
 */
typealias TypeRef = KotlinType

fun KotlinType.typeConstructor(): kotlin.reflect.jvm.internal.impl.types.TypeConstructor = constructor

/**
 * Returns the argument projections that the type holds.
 */
fun KotlinType.arguments(): List<TypeProjection> = arguments

/**
 * Returns null when the constructor has no classifier declaration behind it.
 */
fun kotlin.reflect.jvm.internal.impl.types.TypeConstructor.declaration(): ClassifierDescriptor? = declarationDescriptor
