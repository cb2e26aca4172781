// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl; the function takes the argument map the
// callers hold as Map<*, *> (names to constants)
package kp

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias c_2 = AnnotationDescriptorImpl

@Suppress("UNCHECKED_CAST")
fun c_2(type: KotlinType, arguments: Map<*, *>, source: SourceElement): AnnotationDescriptorImpl =
    AnnotationDescriptorImpl(type, arguments as Map<Name, ConstantValue<*>>, source)
