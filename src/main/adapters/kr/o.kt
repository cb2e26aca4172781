// kotlin.text.StringsKt__StringsKt (R8-renamed facade part): p0 = isBlank, N0 = trim, G0 = substringAfterLast, f0 = contains
package kr

object o {
    @JvmStatic fun p0(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic fun N0(text: CharSequence): CharSequence = text.trim()

    @JvmStatic fun G0(delimiter: Char, text: String, missingDelimiterValue: String): String =
        text.substringAfterLast(delimiter, missingDelimiterValue)

    @JvmStatic fun f0(text: CharSequence, char: Char): Boolean = text.contains(char, false)
}
