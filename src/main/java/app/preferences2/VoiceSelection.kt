/*
 * A user preference holding the chosen voice identifier.
 */
package app.preferences2

import app.model.UserPreference

data class VoiceSelection(val voiceId: String) : UserPreference()
