/*
 * Builds a one-entry argument map pairing DEPRECATED_MESSAGE with the text "Deprecated in Java".
 */
package annotation.descriptors

import nq.w_2

object DeprecatedAnnotationProvider : Function0<Map<iq.f_2, w_2>> {
    override fun invoke(): Map<iq.f_2, w_2> {
        return mapOf(Pair(AnnotationNames.DEPRECATED_MESSAGE, w_2("Deprecated in Java")))
    }
}
