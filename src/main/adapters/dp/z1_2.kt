// kotlin-reflect kotlin.reflect.jvm.internal.UtilKt (j = toJavaClass; internal to kotlin-reflect)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package dp

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.toJavaClass

/**
 * Exposes a kotlin-reflect internal conversion to callers outside the library.
 */
object z1_2 {
    /**
     * Maps a class descriptor to its Java Class; the result may be null.
     */
    @JvmStatic fun j(descriptor: ClassDescriptor): Class<*>? = descriptor.toJavaClass()
}
