// androidx.compose.ui.text.TextLinkStyles
package s4

/**
 * Styles for link annotations such as m_2's URL links, set per interaction state.
 */
typealias m0_2 = androidx.compose.ui.text.TextLinkStyles
