/*
 * Writes an edited ally back to ally_table by its firestoreId: invoke prepares one UPDATE, binds
 * the seventeen fields to its placeholders in order, runs it and returns what ha.w_2.z gives for
 * the connection. AllyDao.insertOrUpdate builds one from an AllyEntity when a row for that ally
 * already exists. allyId is not among the columns set, so the row keeps its local id.
 */
package app.userdb

import t2.l
import t2.z
import qa.A0
import qa.F0
import qa.K
import qa.j
import qa.l

/**
 * allyName and firestoreId are non-null; every other text field may be null and is then bound
 * through a separate branch.
 */
class AllyUpdateStatement(
    val allyName: String,
    val personality: String?,
    val preferredCommStyle: String?,
    val restrictedCommStyle: String?,
    val language: String?,
    val languageIso: String?,
    val voiceId: String?,
    val adjectives: String?,
    val voiceName: String?,
    val isSelected: Boolean,
    val backgroundHex: String?,
    val tintHex: String?,
    val iconUrl: String?,
    val allyType: String?,
    val voicePrompt: String?,
    val obvaRen: String?,
    val firestoreId: String,
) : uo.j_2 {
    override fun invoke(connection: Any?): Any? {
        // isSelected is stored as an integer, 1 for true and 0 for false.
        val selected = if (isSelected) 1 else 0
        val _connection = connection as qa.a_2
        // The sixteen SET columns take indices 1 to 16 and firestoreId in the WHERE clause takes
        // 17; a column added to the SQL needs the later indices shifted here.
        val _stmt = _connection.F0("UPDATE ally_table SET allyName = ?, personality = ?, preferredCommStyle = ?, restrictedCommStyle = ?, language = ?, languageIso = ?, voiceId = ?, adjectives = ?, voiceName = ?, isSelected = ?, backgroundHex = ?, tintHex = ?, iconUrl = ?, allyType = ?, voicePrompt = ?, obvaRen = ? WHERE firestoreId = ?")
        try {
            var _argIndex = 1
            _stmt.K(_argIndex, allyName)
            _argIndex = 2
            // Each nullable field takes the l branch when null and the K branch otherwise, at the
            // same index.
            if (personality == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, personality)
            _argIndex = 3
            if (preferredCommStyle == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, preferredCommStyle)
            _argIndex = 4
            if (restrictedCommStyle == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, restrictedCommStyle)
            _argIndex = 5
            if (language == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, language)
            _argIndex = 6
            if (languageIso == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, languageIso)
            _argIndex = 7
            if (voiceId == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, voiceId)
            _argIndex = 8
            if (adjectives == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, adjectives)
            _argIndex = 9
            if (voiceName == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, voiceName)
            _argIndex = 10
            _stmt.j(_argIndex, selected.toLong())
            _argIndex = 11
            if (backgroundHex == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, backgroundHex)
            _argIndex = 12
            if (tintHex == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, tintHex)
            _argIndex = 13
            if (iconUrl == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, iconUrl)
            _argIndex = 14
            if (allyType == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, allyType)
            _argIndex = 15
            if (voicePrompt == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, voicePrompt)
            _argIndex = 16
            if (obvaRen == null) _stmt.l(_argIndex) else _stmt.K(_argIndex, obvaRen)
            _argIndex = 17
            _stmt.K(_argIndex, firestoreId)
            _stmt.A0()
            return ha.w_2.z(_connection)
        } finally {
            // The statement is closed whether the update succeeds or a bind throws.
            _stmt.close()
        }
    }
}
