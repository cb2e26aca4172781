// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.SourceElement (m0 = NO_SOURCE)
package jp

import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement

object l0_2 {
    /**
     * Shared marker meaning a descriptor has no source element behind it.
     */
    @JvmField
    val m0: SourceElement = SourceElement.NO_SOURCE
}
