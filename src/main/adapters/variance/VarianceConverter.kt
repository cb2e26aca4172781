// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContextKt.convertVariance
package variance

import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContextKt
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance

/**
 * Converts variance values for Java callers through convertVariance.
 */
object VarianceConverter {
    /**
     * Maps a descriptor-level Variance to the type-system TypeVariance.
     */
    @JvmStatic
    fun toCode(variance: Variance): TypeVariance = TypeSystemContextKt.convertVariance(variance)
}
