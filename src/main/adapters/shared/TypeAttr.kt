// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes (visitedParameters = getVisitedTypeParameters)
package shared

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes

typealias TypeAttr = ErasureTypeAttributes

/**
 * Returns the attributes' visitedTypeParameters as it is, so callers must handle null as well as
 * an empty set.
 */
val ErasureTypeAttributes.visitedParameters: Set<TypeParameterDescriptor>? get() = visitedTypeParameters
