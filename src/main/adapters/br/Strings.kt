// R8-outlined string concatenation (a StringBuilder appending prefix, value, suffix), as the compiled
// code builds messages such as "Expected at least 1 bytes remaining, but only " + n + " bytes are
// available"
package br

object Strings {
    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): StringBuilder =
        StringBuilder().append(prefix).append(value).append(suffix)
}
