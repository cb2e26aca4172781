/*
 * Annotation descriptor fixed to gp.m_2.w that requires a non-null annotation. It gets its
 * argument map through an i_2 holder whose function is ip.i_2 built with this descriptor and 16.
 * The holder is created on the context's storage component.
 */
package annotation.descriptors

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import yq.i_2
import yq.l_2

class TargetAnnotationDescriptor(annotation: pp.e_2, context: at.d_2) :
    AnnotationDescriptorImpl(context, annotation, gp.m_2.w) {
    @JvmField
    val argumentsLazy: i_2

    init {
        val storageManager = (context.b as vp.a_2).a
        argumentsLazy = i_2(storageManager as l_2, ip.i_2(this,
                16
            ))
    }

    /**
     * The value d0.c_2.A returns is cast to Map, so any other result throws ClassCastException
     * here.
     */
    override fun c(): Map<*, *> {
        return d0.c_2.A(
            argumentsLazy,
            ALL_PROPERTIES[0]
        ) as Map<*, *>
    }

    companion object {
        @JvmField
        val ALL_PROPERTIES = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(TargetAnnotationDescriptor::class.java),
                    "allValueArguments",
                    "getAllValueArguments()Ljava/util/Map;"
                )
            )
        )
    }
}
