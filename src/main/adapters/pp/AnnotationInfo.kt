// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
package pp

/**
 * Alias for kotlin-reflect's internal model of an annotation on Java code.
 */
typealias AnnotationInfo = kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
