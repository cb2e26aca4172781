package app.ally.ui

/**
 * Whether the ally editor's Save is enabled (VoiceSettingsScreen reads it as
 * viewModel.settingsToggle.isEnabled() and hands it to the top bar as TopBarConfig.isValid): the form
 * as it stands now ([current]) differs from the last saved one that [saved] holds.
 */
class AllyFormToggle(private val saved: bh.o, private val current: AllyFormSnapshot) {
    fun isEnabled(): Boolean = saved.differs(current)
}
