/*
 * Returns the type of the TARGET_ARGUMENT parameter found for gp.m_2.t in the module. If no
 * parameter is found, it returns br.j_2.c's result for UNMAPPED_ANNOTATION_TARGET_TYPE with no
 * arguments.
 */
package annotation.descriptors

object TargetTypeResolver : Function1<jp.x_2, zq.v_2> {
    override fun invoke(module: jp.x_2): zq.v_2 {
        val parameter: mp.q0? =
            tf.t1_2.u0(AnnotationNames.TARGET_ARGUMENT, module.h().i(gp.m_2.t))
        val type: zq.v_2? =
            if (parameter == null) null else (parameter as mp.r0_2).getType()
        return type ?: br.j_2.c(
            br.i_2.UNMAPPED_ANNOTATION_TARGET_TYPE,
            arrayOf<String>()
        )
    }
}
