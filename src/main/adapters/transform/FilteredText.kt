// androidx.compose.ui.text.input.TransformedText
package transform

/**
 * Compose's TransformedText, the result a visual transformation's filter returns, named
 * FilteredText.
 */
typealias FilteredText = androidx.compose.ui.text.input.TransformedText
