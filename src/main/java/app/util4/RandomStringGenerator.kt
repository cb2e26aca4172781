/*
 * Produces 10-character strings, each character picked independently from the 62 digits and upper-
 * and lower-case Latin letters.
 */
package app.util4

object RandomStringGenerator {
    @JvmField
    val ALPHANUMERIC_CHARS: List<Char> = ('0'..'9') + (('a'..'z') + ('A'..'Z'))

    @JvmStatic
    fun randomAlphanumeric(): String {
        return List(10) { ALPHANUMERIC_CHARS.random() }.joinToString("")
    }
}
