/*
 * Describes one annotation. a(), b() and getType() return values set up at construction. c(), the
 * argument map, is empty here, and subclasses override it. getType() reads the type from lazyType,
 * a holder built on the context's storage component, together with the reflected "type" reference
 * in PROPERTIES.
 */
package annotation.descriptors

import jp.l0_2
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import yq.l_2
import zq.z_2

open class AnnotationDescriptorImpl(
    context: at.d_2,
    annotation: pp.e_2?,
    fqName: iq.c_2
) : kp.b_2, up.g_2 {

    @JvmField
    val fqName: iq.c_2

    @JvmField
    val source: l0_2

    @JvmField
    val lazyType: yq.i_2

    @JvmField
    val firstArgument: zp.a_2?

    init {
        // context.b must be a vp.a_2, and its a component must be an l_2; either cast throws
        // otherwise.
        val components: vp.a_2 = context.b as vp.a_2
        this.fqName = fqName
        this.source =
            if (annotation != null) components.j.a(annotation) else l0_2.m0
        this.lazyType = yq.i_2(components.a as l_2, ar.k(26, context, this))
        // firstOrNull yields null for an annotation that has no arguments, rather than throwing.
        firstArgument = if (annotation != null) annotation.b().firstOrNull() as zp.a_2? else null
    }

    final override fun a(): iq.c_2 {
        return fqName
    }

    final override fun b(): l0_2 {
        return source
    }

    override fun c(): Map<*, *> {
        return emptyMap<Any?, Any?>()
    }

    final override fun getType(): zq.v_2 {
        return d0.c_2.A(lazyType, PROPERTIES[0]) as z_2
    }

    companion object {
        @JvmField
        val PROPERTIES = arrayOf(
            Reflection.property1(
                PropertyReference1Impl(
                    Reflection.getOrCreateKotlinClass(AnnotationDescriptorImpl::class.java),
                    "type",
                    "getType()Lorg/jetbrains/kotlin/types/SimpleType;"
                )
            )
        )
    }
}
