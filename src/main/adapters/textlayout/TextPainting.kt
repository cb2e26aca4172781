// androidx.compose.ui.text.TextPainter
package textlayout

/**
 * Compose's TextPainter, referred to by the name TextPainting in this package.
 */
typealias TextPainting = androidx.compose.ui.text.TextPainter
