// kotlin.text.Regex (e = replace(input, replacement))
package kr

typealias m_2 = Regex

fun Regex.e(input: CharSequence, replacement: String): String = replace(input, replacement)
