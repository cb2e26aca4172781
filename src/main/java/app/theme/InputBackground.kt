package app.theme

import androidx.compose.ui.graphics.Color

/**
 * Fill of the chat input row. No file gives its value; it is the palette's light surface
 * (ColorPalette.swatch007), under which the dark input text stays readable.
 */
val InputBackground = Color(0xFFE3F0FF)
