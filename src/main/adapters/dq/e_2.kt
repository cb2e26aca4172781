// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument: c = nameId, d = value
package dq

/**
 * Alias for one argument of a metadata annotation.
 */
typealias e_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument

/**
 * String-table index of the parameter name, not the name itself.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.c: Int get() = nameId
/**
 * The argument's value; its type field picks which part to read.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.d: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value get() = value
