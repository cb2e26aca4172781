// kotlin-reflect kotlin.reflect.jvm.internal.KFunctionImpl (internal to kotlin-reflect; KDeclarationContainerImpl's member visitor builds it)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package reflection

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

/**
 * Builds kotlin-reflect's function object for the given descriptor, owned by container. The
 * container cast throws ClassCastException unless container is really a KDeclarationContainerImpl,
 * so pass only containers that kotlin-reflect made.
 */
fun FunctionReference(container: ClassBasedDeclarationContainer, descriptor: FunctionDescriptor): kotlin.reflect.KFunction<*> =
    KFunctionImpl(container as KDeclarationContainerImpl, descriptor)
