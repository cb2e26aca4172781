@file:JvmName("PackedColorButtons")

package ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * [TextActionButton] with its text color as the packed Long that compiled callers hold (Color's
 * value). TextActionButton itself takes a Color, so its compiled name carries a suffix that Java
 * can't spell; this form keeps a plain name.
 */
@Composable
fun TextActionButtonPacked(btnText: String, textColor: Long, enabled: Boolean = true, onClick: () -> Unit) {
    TextActionButton(btnText, Color(textColor.toULong()), enabled, onClick)
}
