// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor (N() = valueParameters)
package mp

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/**
 * Alias only: any callable descriptor, function or property, fits this name.
 */
typealias t_2 = CallableDescriptor

/**
 * N hands back valueParameters exactly as the descriptor gives it, with no copying or filtering.
 */
fun CallableDescriptor.N(): List<ValueParameterDescriptor> = valueParameters
