// androidx.compose.ui.text.LinkAnnotation.Url
package s4

/**
 * A link annotation that opens its URL when clicked, by default.
 */
typealias m_2 = androidx.compose.ui.text.LinkAnnotation.Url
