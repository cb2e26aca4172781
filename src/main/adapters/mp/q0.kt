// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl (the descriptor class behind ValueParameterDescriptor)
package mp

typealias q0 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
