/*
 * Annotation descriptor fixed to the name gp.m_2.m, whose argument map comes from
 * DeprecatedAnnotationProvider. It reads that map through a holder built on the context's storage
 * component. c() passes the holder and the reflected allValueArguments reference to d0.c_2.A and
 * casts the result to a Map.
 */
package annotation.descriptors

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import yq.i_2
import yq.l_2

class ArgumentsAnnotationDescriptor(annotation: pp.e_2?, context: at.d_2) :
    AnnotationDescriptorImpl(context, annotation, gp.m_2.m) {
    companion object {
        @JvmField
        val ALL_PROPERTIES = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(ArgumentsAnnotationDescriptor::class.java),
                    "allValueArguments",
                    "getAllValueArguments()Ljava/util/Map;"
                )
            )
        )
    }

    @JvmField
    val argumentsLazy: i_2

    init {
        // This repeats the superclass's cast chain, so the same context requirements apply here.
        val storageManager = (context.b as vp.a_2).a as l_2
        argumentsLazy = i_2(storageManager, DeprecatedAnnotationProvider)
    }

    override fun c(): Map<*, *> {
        return d0.c_2.A(
            argumentsLazy,
            ALL_PROPERTIES[0]
        ) as Map<*, *>
    }
}
