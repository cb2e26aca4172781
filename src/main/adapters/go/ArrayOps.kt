// kotlin.collections.ArraysKt.sliceArray(ByteArray, IntRange)
package go

/**
 * Copies the bytes in an inclusive index range into a new array; an empty range gives an empty
 * array.
 */
object ArrayOps {
    @JvmStatic fun copyRange(array: ByteArray, indices: IntRange): ByteArray = array.sliceArray(indices)
}
