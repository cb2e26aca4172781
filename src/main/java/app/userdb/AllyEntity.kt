package app.userdb

/**
 * Every column is non-null except voicePrompt and obvaRen. Equality compares all eighteen
 * fields.
 */
data class AllyEntity(
    val allyId: String,
    val allyName: String,
    val personality: String,
    val preferredCommStyle: String,
    val restrictedCommStyle: String,
    val language: String,
    val languageIso: String,
    val voiceId: String,
    val adjectives: String,
    val voiceName: String,
    val isSelected: Boolean,
    val backgroundHex: String,
    val tintHex: String,
    val iconUrl: String,
    val allyType: String,
    val firestoreId: String,
    val voicePrompt: String?,
    val obvaRen: String?,
)
