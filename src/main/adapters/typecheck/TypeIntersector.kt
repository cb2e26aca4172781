// kotlin-reflect kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector (intersectTypes)
package typecheck

import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Intersects a list of simple types by calling kotlin-reflect's TypeIntersector singleton.
 */
object TypeIntersector {
    /**
     * Reaches the module-internal intersectTypes through its mangled JVM member name.
     */
    @JvmStatic
    fun intersect(types: List<SimpleType>): SimpleType =
        kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector.INSTANCE.`intersectTypes$descriptors`(types)
}
