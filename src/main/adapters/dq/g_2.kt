// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation: c = id, d = argumentList
package dq

/**
 * Alias for an annotation as stored in Kotlin metadata.
 */
typealias g_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation

/**
 * Table index naming the annotation class, resolved through the name resolver.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.c: Int get() = id
/**
 * Arguments in stored order; empty when none were written.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.d: List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument> get() = argumentList
