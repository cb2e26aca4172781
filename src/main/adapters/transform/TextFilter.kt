// androidx.compose.ui.text.input.VisualTransformation
package transform

/**
 * Compose's VisualTransformation, whose filter yields a TransformedText, aliased as TextFilter
 * here.
 */
typealias TextFilter = androidx.compose.ui.text.input.VisualTransformation
