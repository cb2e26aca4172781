// kotlin-reflect kotlin.reflect.jvm.internal.KMutableProperty1Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Builds a settable property reflection object taking one receiver, as for a member or extension
 * property. Its type arguments are Any?; the container must be a KDeclarationContainerImpl or the
 * cast throws ClassCastException.
 */
fun MutablePropertyReference1(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KMutableProperty1<*, *> =
    KMutableProperty1Impl<Any?, Any?>(container as KDeclarationContainerImpl, descriptor)
