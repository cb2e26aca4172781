// kotlin-reflect kotlin.reflect.jvm.internal.KProperty2Impl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

/**
 * Read-only reflection object for a property with two receivers, with both receivers and the value
 * typed Any?. Fails with ClassCastException at the cast if container is not a
 * KDeclarationContainerImpl.
 */
fun PropertyReference2(container: ClassBasedDeclarationContainer, descriptor: PropertyDescriptor): kotlin.reflect.KProperty2<*, *, *> =
    KProperty2Impl<Any?, Any?, Any?>(container as KDeclarationContainerImpl, descriptor)
