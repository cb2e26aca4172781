/*
 * Holds the ally editor's form values as one immutable value with structural equality and copy.
 */
package app.ally.ui

data class AllyFormSnapshot(
    val name: String,
    val personality: String,
    val commStyle: String,
    val voiceId: String,
    val voiceName: String,
    val allyLanguage: String,
    val allyLanguageIso: String,
    val obvaRen: String,
)
