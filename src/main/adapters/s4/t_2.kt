// androidx.compose.ui.text.ParagraphStyle
package s4

/**
 * Paragraph-level styling, alongside f0_2's character-level SpanStyle.
 */
typealias t_2 = androidx.compose.ui.text.ParagraphStyle
