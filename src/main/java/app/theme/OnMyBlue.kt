package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Text colour on the blue 0xFF7D71F7 of the shortcut buttons: white, as the default "message ally"
 * button and the fetched shortcuts pair it.
 */
val OnMyBlue = Color(0xFFFFFFFF)
