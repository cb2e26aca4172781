package phone

/**
 * A phone number as typed and as formatted: [formatted] is the formatted text (null when the
 * input held no digits), [originalToFormatted] gives for each position of the input its position
 * in the formatted text, and [formattedToOriginal] maps each formatted position back. Both lists
 * end with a sentinel for the end of the text.
 */
data class FormattedNumber(
    val formatted: String?,
    val originalToFormatted: List<Int>,
    val formattedToOriginal: List<Int>,
)
