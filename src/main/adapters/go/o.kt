// kotlin.collections.ArraysKt (R8-renamed facade): x0 = ByteArray.joinToString$default with prefix "[" and postfix "]"
// folded in by R8 (its one caller is DataStore's MutablePreferences.toString); transform and the default mask are passed on
package go

object o {
    @JvmStatic fun x0(array: ByteArray, separator: CharSequence, transform: ((Byte) -> CharSequence)?, mask: Int): String =
        array.joinToString(separator, "[", "]", transform = transform)
}
