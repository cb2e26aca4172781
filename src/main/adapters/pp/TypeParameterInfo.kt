// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
package pp

/**
 * Alias for kotlin-reflect's internal model of a Java type parameter.
 */
typealias TypeParameterInfo = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaTypeParameter
