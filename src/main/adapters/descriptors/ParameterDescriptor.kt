// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor; variance() = getVariance()
package descriptors

import kotlin.reflect.jvm.internal.impl.types.Variance

/**
 * Same type as TypeParameterDeclaration, aliased a second time.
 */
typealias ParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

/**
 * Method form of the variance getter, giving in, out or invariant.
 */
fun ParameterDescriptor.variance(): Variance = getVariance()
