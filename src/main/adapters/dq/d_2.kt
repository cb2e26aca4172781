// kotlin-reflect kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value: c = type, d = intValue, e = floatValue,
// f = doubleValue, g = stringValue, Y = classId, y0 = arrayDimensionCount, Z = enumValueId,
// w0 = annotation, x0 = arrayElementList, z0 = flags
package dq

/**
 * Alias for one annotation argument value in kotlin-reflect's metadata protobuf.
 */
typealias d_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value

/**
 * Type says which value field below applies; unset proto fields return defaults, so read it first.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.c: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type? get() = type
/**
 * Integral constants are read as a Long.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.d: Long get() = intValue
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.e: Float get() = floatValue
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.f: Double get() = doubleValue
/**
 * A string-table index, not the text; resolve it through the metadata name resolver.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.g: Int get() = stringValue
/**
 * Also a table index, naming the class of a class literal or enum constant.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Y: Int get() = classId
/**
 * Array nesting depth of a class literal; 0 when it is not an array.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.y0: Int get() = arrayDimensionCount
/**
 * Name index of the enum entry, read together with classId.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Z: Int get() = enumValueId
/**
 * Nested annotation, for a value of annotation type.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.w0: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation get() = annotation
/**
 * Elements of an array value, each a Value itself.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.x0: List<kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value> get() = arrayElementList
/**
 * Extra flag bits of the value; 0 when unset.
 */
val kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.z0: Int get() = flags
