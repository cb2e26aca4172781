// kotlin-reflect kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils (n = isKindOf(descriptor, kind); R8 passes the ClassKind
// unboxed as its ordinal + 1, so 5 is ANNOTATION_CLASS, as DescriptorUtils.isAnnotationClass asks)
package lq

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object d_2 {
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: Int): Boolean =
        descriptor is ClassDescriptor && descriptor.kind == ClassKind.values()[kind - 1]
}
