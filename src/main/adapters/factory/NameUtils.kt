// kotlin-reflect kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt.tail
package factory

import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNamesUtilKt

object NameUtils {
    /**
     * The arguments keep tail's order: the full name first, then the prefix it is made relative
     * to.
     */
    @JvmStatic fun relativeName(fqName: FqName, prefix: FqName): FqName = FqNamesUtilKt.tail(fqName, prefix)
}
