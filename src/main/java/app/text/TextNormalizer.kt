package app.text

/**
 * Brings form text to the form it is compared in, so that a field whose text differs from the
 * saved one only by surrounding whitespace does not count as changed.
 */
object TextNormalizer {
    fun normalize(text: String): String = text.trim()
}
