// kotlin-reflect kotlin.reflect.jvm.internal.KMutableProperty0Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Builds a settable property reflection object with no receiver parameter. Its value type is fixed
 * to Any?, so value types go unchecked here; a container other than KDeclarationContainerImpl
 * makes the cast throw ClassCastException.
 */
fun MutablePropertyReference0(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KMutableProperty0<*> =
    KMutableProperty0Impl<Any?>(container as KDeclarationContainerImpl, descriptor)
