package app.home.buttons

import com.cysarex.assistant.db.home_db.HomeButtonModel

/**
 * The start-screen layout as the user edits it ([buttons]) against the one last loaded or saved
 * ([saved], HomeScreenSettingsViewModel.originalStateFlow).
 */
data class HomeButtonsForm(val buttons: List<HomeButtonModel>, val saved: List<HomeButtonModel>) {
    /** The top bar offers Save only while the edited layout differs from the saved one. */
    fun isValid(): Boolean = buttons != saved
}
