// androidx.compose.ui.text.style.TextDecoration
package decoration

import androidx.compose.ui.text.style.TextDecoration

/**
 * Since this is an alias, TextDecoration.Companion extensions below apply to it too.
 */
typealias TextDecorations = TextDecoration

/** TextDecoration.Underline */
val TextDecoration.Companion.emphasis: TextDecoration get() = Underline
