// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass (type = getElement, fqName = getFqName)
package reflectjava

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.name.FqName

typealias JavaClassHandle = ReflectJavaClass

/**
 * The java.lang.Class this handle wraps.
 */
val ReflectJavaClass.type: Class<*> get() = element

/**
 * Member properties win over extensions, so fqName here reads the member rather than calling
 * itself again.
 */
fun ReflectJavaClass.fqName(): FqName = fqName
