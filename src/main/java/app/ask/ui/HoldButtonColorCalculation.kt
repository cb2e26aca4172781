package app.ask.ui

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The hold-to-talk button's colour, as VoiceInputButton derives it (derivedStateOf over
 * isMicEnabled, isConnected and the colour scheme; it reads the result as a Color). Written by
 * helper v6 after ActionButton, the tap button beside it: a muted mic while connected takes the
 * scheme's inverseSurface; every other case takes the scheme's primary (reading: the tap button
 * takes the colour it is passed there, and the hold button is passed only the scheme).
 */
class HoldButtonColorCalculation(
    val isMicEnabled: Boolean,
    val isConnected: Boolean,
    val colorScheme: ColorScheme,
) : () -> Any {
    override fun invoke(): Any {
        val color: Color = if (!isMicEnabled && isConnected) colorScheme.inverseSurface else colorScheme.primary
        return color
    }
}
