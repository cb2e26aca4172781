// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils (f = isError)
package br

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

object j_2 {
    /**
     * Asks ErrorUtils whether descriptor is an error placeholder, and the nullable descriptor is
     * passed along as it is.
     */
    @JvmStatic
    fun f(descriptor: DeclarationDescriptor?): Boolean = ErrorUtils.isError(descriptor)
}
