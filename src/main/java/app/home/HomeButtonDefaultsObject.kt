package app.home

import androidx.compose.ui.graphics.Color
import app.theme.OnMyBlue
import com.cysarex.assistant.db.home_db.HomeButtonModel

/**
 * Colours of a shortcut button that the user makes in the shortcut editor: the blue 0xFF7D71F7
 * with white text, as the fetched shortcuts and ShortcutsUseCase.toHomeButtonModel pair them.
 * The callers name each colour twice; the second name hands on to the first.
 */
object HomeButtonDefaults {
    val DEFAULT_BACKGROUND: Color = Color(0xFF7D71F7)
    val DEFAULT_FOREGROUND: Color = OnMyBlue

    val defaultIcon: Color get() = DEFAULT_BACKGROUND
    val defaultColor: Color get() = DEFAULT_FOREGROUND

    /** The two default buttons ("call ally", "message ally") of HomeButtonDefaults.kt. */
    val defaultButtons: List<HomeButtonModel> get() = app.home.defaultButtons
}
