// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt.computeJvmSignature
package oe

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.MethodSignatureMappingKt

/**
 * Returns whatever computeJvmSignature yields for the descriptor, which may be null.
 */
object DescriptorNames {
    /**
     * Lets Java call fqNameOf as a static method rather than through INSTANCE.
     */
    @JvmStatic
    fun fqNameOf(descriptor: CallableDescriptor): String? = MethodSignatureMappingKt.computeJvmSignature(descriptor)
}
