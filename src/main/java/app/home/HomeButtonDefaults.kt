/*
 * Defines the two visible default home buttons, voice chat at index 0 and text chat at index 1,
 * and a test that recognises either one by its id.
 */
package app.home

import androidx.compose.ui.graphics.Color
import com.cysarex.assistant.db.home_db.HomeButtonModel
import app.theme.ColorPalette.swatch005

val defaultButtons = listOf(
    HomeButtonModel(
        "call_ally",
        "call ally",
        0,
        true,
        Color(swatch005.toULong()),
        Color.White,
        ChatMode.VOICE_CHAT,
        "default",
        ""
    ),
    HomeButtonModel(
        "text_ally",
        "message ally",
        1,
        true,
        Color(0xFF7D71F7),
        Color.White,
        ChatMode.TEXT_CHAT,
        "default",
        ""
    )
)


/**
 * Compares only btnId, so a default button whose text or colours were edited still counts.
 */
fun HomeButtonModel.isAllyButton(): Boolean {
    return btnId == "text_ally" || btnId == "call_ally"
}
