// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
package binaryclass

/**
 * A plain alias, so the visitor's callbacks keep their library signatures.
 */
typealias AnnotationArgumentVisitor = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
