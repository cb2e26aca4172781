// androidx.compose.ui.text.SpanStyle
package s4

/**
 * Character-level styling, as opposed to t_2's paragraph-level ParagraphStyle.
 */
typealias f0_2 = androidx.compose.ui.text.SpanStyle
