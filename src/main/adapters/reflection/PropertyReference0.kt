// kotlin-reflect kotlin.reflect.jvm.internal.KProperty0Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Read-only counterpart for properties with no receiver: builds the reflection object from
 * descriptor with value type Any?. A container that is not a KDeclarationContainerImpl throws
 * ClassCastException at the cast.
 */
fun PropertyReference0(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KProperty0<*> =
    KProperty0Impl<Any?>(container as KDeclarationContainerImpl, descriptor)
