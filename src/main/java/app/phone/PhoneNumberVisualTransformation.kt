package app.phone

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Shows the number part of the phone field grouped the way the country of [countryCode] (an ISO
 * region code such as "TR") writes it, through libphonenumber's as-you-type formatter. The stored
 * text is unchanged; text holding anything but digits is shown as typed.
 */
class PhoneNumberVisualTransformation(countryCode: String) : VisualTransformation {
    private val formatter = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(countryCode)

    override fun filter(text: AnnotatedString): TransformedText {
        val raw = text.text
        if (raw.isEmpty() || !raw.all { it.isDigit() }) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        formatter.clear()
        var formatted = ""
        for (digit in raw) {
            formatted = formatter.inputDigit(digit)
        }
        // The formatter only adds separators, so the digits keep their order: the n-th digit of
        // the original is the n-th digit of the formatted text.
        val digitPositions = formatted.indices.filter { formatted[it].isDigit() }
        if (digitPositions.size != raw.length) {
            return TransformedText(text, OffsetMapping.Identity)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int =
                if (offset <= 0) 0 else if (offset >= raw.length) formatted.length else digitPositions[offset - 1] + 1

            override fun transformedToOriginal(offset: Int): Int =
                digitPositions.count { it < offset }.coerceAtMost(raw.length)
        }
        return TransformedText(AnnotatedString(formatted), mapping)
    }
}
