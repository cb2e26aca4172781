// androidx.compose.ui.text.AnnotatedString
package richtext

/**
 * Text with style and annotation ranges attached; the same type as AnnotatedString.
 */
typealias StyledText = androidx.compose.ui.text.AnnotatedString
