// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue; the function takes the descriptor the callers hold as Any
package nq

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor

typealias a_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue

fun a_2(annotation: Any): kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue = kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue(annotation as AnnotationDescriptor)
