// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
package members

/**
 * Same type; value parameter lists from t_2.N() hold these directly.
 */
typealias ValueParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
