// kotlin-reflect kotlin.reflect.jvm.internal.KMutableProperty2Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Builds a settable property reflection object taking two receivers, as for an extension declared
 * inside a class. Receivers and value are typed Any?; a container that is not a
 * KDeclarationContainerImpl makes the cast throw ClassCastException.
 */
fun MutablePropertyReference2(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KMutableProperty2<*, *, *> =
    KMutableProperty2Impl<Any?, Any?, Any?>(container as KDeclarationContainerImpl, descriptor)
