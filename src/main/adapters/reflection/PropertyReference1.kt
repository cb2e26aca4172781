// kotlin-reflect kotlin.reflect.jvm.internal.KProperty1Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Read-only reflection object for a property with one receiver, with receiver and value typed
 * Any?. The container cast throws ClassCastException when container is not kotlin-reflect's
 * KDeclarationContainerImpl.
 */
fun PropertyReference1(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KProperty1<*, *> =
    KProperty1Impl<Any?, Any?>(container as KDeclarationContainerImpl, descriptor)
