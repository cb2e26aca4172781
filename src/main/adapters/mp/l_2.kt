// kotlin-reflect kotlin.reflect.jvm.internal.impl.descriptors.Named
package mp

/**
 * Alias for the interface; anything implementing Named fits an l_2 parameter.
 */
typealias l_2 = kotlin.reflect.jvm.internal.impl.descriptors.Named
