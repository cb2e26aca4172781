/*
 * Answers two kinds of call through one invoke. Kind 0 writes a combined text, built from the two
 * stored strings, onto its receiver. Every other kind runs a parameterized SELECT on the
 * connection it is given and returns one AllyEntity or null. For the query, allyId fills
 * placeholders 1 and 2 and firestoreId fills 3 to 5; each value goes through statement.l when null
 * and statement.K when present. The statement is closed in a finally block, whether the read
 * returns a row, returns null or throws.
 */
package subscription

import app.userdb.AllyEntity
import qa.A0
import qa.F0
import qa.K
import qa.g0
import qa.l

// Kind 0 sets the semantics description from both values; any other kind loads one ally row
class AllyLookup(
    @JvmField val kind: Int,
    @JvmField val allyId: String?,
    @JvmField val firestoreId: String?
) : uo.j_2 {

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                val receiver = argument as p4.b0_2
                // The text is the two values joined by a comma and a space: allyId "Pro" and
                // firestoreId "Monthly" give "Pro, Monthly", and a null value appears as the word
                // null through the string template.
                p4.y_2.f(receiver, "$allyId, $firestoreId")
                return Unit
            }
            else -> {
                val id = allyId
                val connection = argument as qa.a_2
                // A row matches by allyId only when that id is also non-empty, or by firestoreId
                // when that id is non-null and non-empty. A comparison with a SQL NULL is never
                // true, so a parameter bound as NULL cannot satisfy its branch. A row matching
                // either branch is accepted.
                val statement = connection.F0(
                    "SELECT * FROM ally_table WHERE (allyId = ? AND ? <> '') OR (firestoreId = ? AND ? IS NOT NULL AND ? <> '')"
                )
                try {
                    if (id == null) statement.l(1) else statement.K(1, id)
                    if (id == null) statement.l(2) else statement.K(2, id)
                    val firestore = firestoreId
                    if (firestore == null) {
                        statement.l(3)
                    } else {
                        statement.K(3, firestore)
                    }
                    if (firestore == null) {
                        statement.l(4)
                    } else {
                        statement.K(4, firestore)
                    }
                    if (firestore == null) {
                        statement.l(5)
                    } else {
                        statement.K(5, firestore)
                    }
                    // All eighteen positions are taken from the statement by column name before
                    // the single read below.
                    val allyIdIndex = io.sentry.config.a_2.G(statement, "allyId")
                    val allyNameIndex = io.sentry.config.a_2.G(statement, "allyName")
                    val personalityIndex = io.sentry.config.a_2.G(statement, "personality")
                    val preferredCommStyleIndex = io.sentry.config.a_2.G(statement, "preferredCommStyle")
                    val restrictedCommStyleIndex = io.sentry.config.a_2.G(statement, "restrictedCommStyle")
                    val languageIndex = io.sentry.config.a_2.G(statement, "language")
                    val languageIsoIndex = io.sentry.config.a_2.G(statement, "languageIso")
                    val voiceIdIndex = io.sentry.config.a_2.G(statement, "voiceId")
                    val adjectivesIndex = io.sentry.config.a_2.G(statement, "adjectives")
                    val voiceNameIndex = io.sentry.config.a_2.G(statement, "voiceName")
                    val isSelectedIndex = io.sentry.config.a_2.G(statement, "isSelected")
                    val backgroundHexIndex = io.sentry.config.a_2.G(statement, "backgroundHex")
                    val tintHexIndex = io.sentry.config.a_2.G(statement, "tintHex")
                    val iconUrlIndex = io.sentry.config.a_2.G(statement, "iconUrl")
                    val allyTypeIndex = io.sentry.config.a_2.G(statement, "allyType")
                    val firestoreIdIndex = io.sentry.config.a_2.G(statement, "firestoreId")
                    val voicePromptIndex = io.sentry.config.a_2.G(statement, "voicePrompt")
                    val obvaRenIndex = io.sentry.config.a_2.G(statement, "obvaRen")
                    // A0 is called once, so at most one row becomes an AllyEntity even when
                    // several rows match. The query has no ORDER BY, so the SQL does not fix which
                    // matching row comes first. When the call returns false, result stays null.
                    val hasRow = statement.A0()
                    var obvaRen: String? = null
                    var result: Any? = null
                    if (hasRow) {
                        val rowAllyId = statement.g0(allyIdIndex)
                        val allyName = statement.g0(allyNameIndex)
                        val personality = statement.g0(personalityIndex)
                        val preferredCommStyle = statement.g0(preferredCommStyleIndex)
                        val restrictedCommStyle = statement.g0(restrictedCommStyleIndex)
                        val language = statement.g0(languageIndex)
                        val languageIso = statement.g0(languageIsoIndex)
                        val voiceId = statement.g0(voiceIdIndex)
                        val adjectives = statement.g0(adjectivesIndex)
                        val voiceName = statement.g0(voiceNameIndex)
                        // The stored long is narrowed to Int before the zero test: 1 gives true
                        // and 0 gives false, but 4294967296 (2^32) narrows to 0 and gives false.
                        val isSelected = statement.getLong(isSelectedIndex).toInt() != 0
                        val backgroundHex = statement.g0(backgroundHexIndex)
                        val tintHex = statement.g0(tintHexIndex)
                        val iconUrl = statement.g0(iconUrlIndex)
                        val allyType = statement.g0(allyTypeIndex)
                        val rowFirestoreId = statement.g0(firestoreIdIndex)
                        // voicePrompt and obvaRen are null-checked; the other text columns
                        // are read directly.
                        val voicePrompt = if (statement.isNull(voicePromptIndex)) null else statement.g0(voicePromptIndex)
                        if (!statement.isNull(obvaRenIndex)) {
                            obvaRen = statement.g0(obvaRenIndex)
                        }
                        result = AllyEntity(
                            rowAllyId, allyName, personality, preferredCommStyle, restrictedCommStyle,
                            language, languageIso, voiceId, adjectives, voiceName, isSelected,
                            backgroundHex, tintHex, iconUrl, allyType, rowFirestoreId, voicePrompt, obvaRen
                        )
                    }
                    return result
                } finally {
                    statement.close()
                }
            }
        }
    }
}
