package app.graphics

import androidx.compose.ui.graphics.Color

/**
 * Icon tints as packed colour values (the Long that AppIcon takes). closeTint is the end-conversation
 * close icon's tint (ChatScreenContent kinds 7 and 11); no file shows its colour, so it is
 * Color.Unspecified: the icon is drawn in its drawable's own colour.
 */
object IconColors {
    @JvmField
    val closeTint: Long = Color.Unspecified.value.toLong()
}
