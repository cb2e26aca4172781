// kotlin-reflect kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
package binaryclass

/**
 * A plain alias, so the array visitor's callbacks keep their library signatures.
 */
typealias AnnotationArrayArgumentVisitor = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
