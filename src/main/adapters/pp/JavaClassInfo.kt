// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass (klass = getElement)
package pp

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass

typealias JavaClassInfo = ReflectJavaClass

/**
 * The java.lang.Class wrapped by this reflective model, read through its element property.
 */
val ReflectJavaClass.klass: Class<*> get() = element
