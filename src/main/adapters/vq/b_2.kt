// The R8 when-mapping of kotlin-reflect's AnnotationDeserializer: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type's
// ordinal to the branch number of its when (BYTE 1, CHAR 2, SHORT 3, INT 4, LONG 5, FLOAT 6,
// DOUBLE 7, BOOLEAN 8, STRING 9, CLASS 10, ENUM 11, ANNOTATION 12, ARRAY 13)
package vq

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Annotation.Argument.Value.Type

@Suppress("ObjectPropertyName")
object b_2 {
    @JvmField
    val `$SwitchMap$dq$c_2`: IntArray = IntArray(Type.values().size).also { map ->
        val branches = listOf(
            Type.BYTE, Type.CHAR, Type.SHORT, Type.INT, Type.LONG, Type.FLOAT, Type.DOUBLE,
            Type.BOOLEAN, Type.STRING, Type.CLASS, Type.ENUM, Type.ANNOTATION, Type.ARRAY
        )
        branches.forEachIndexed { index, type -> map[type.ordinal] = index + 1 }
    }
}
