/*
 * Serves as the Room open delegate for two databases, picking home-button or user/ally behaviour
 * by an integer variant fixed at construction. Room calls createAllTables on a fresh file,
 * onValidateSchema to compare the live tables against the expected layout, and onOpen to start
 * change tracking. Each method switches on variant: 0 means the home-button schema, and any other
 * value means the user_bio and ally tables. Each public constructor pairs one database type with
 * its own identity hash, and createAllTables writes that same hash into room_master_table.
 */
package app.home

import com.cysarex.assistant.db.home_db.HomeButtonDatabase_Impl
import com.cysarex.assistant.db.user_db.UserDatabase_Impl
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegate.ValidationResult
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The primary constructor is private, so variant can only come from the two constructors below,
 * which keeps the casts in onOpen matched to the real database type; both variants report version
 * 5.
 */
class HomeDatabaseCallback private constructor(
    val variant: Int,
    val database: RoomDatabase,
    identityHash: String,
    legacyHash: String
) : RoomOpenDelegate(5, identityHash, legacyHash) {

    /**
     * Variant 0 is the home-button database; its identity hash appears again in the INSERT in
     * createAllTables.
     */
    internal constructor(database: HomeButtonDatabase_Impl) : this(
        0,
        database,
        "59fe3d6b0fcd75427f72460bca2fb34c",
        "65edadd62e7b96ca9b4f69e1252cdbc3"
    )

    /**
     * Variant 1 is the user database, which holds user_bio_table and ally_table.
     */
    constructor(database: UserDatabase_Impl) : this(
        1,
        database,
        "6f17be0e6387c29476d21153b773d663",
        "27a2bf1e3db9ee8f3c0a30c44d08c2f9"
    )

    override fun createAllTables(connection: SQLiteConnection) {
        when (this.variant) {
            0 -> {
                // `index` is quoted because INDEX is an SQL keyword; the Boolean visible and the
                // colour Ints are stored as INTEGER, and IF NOT EXISTS makes a repeat call
                // harmless.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `home_button_table` (`btnId` TEXT NOT NULL, `text` TEXT NOT NULL, `index` INTEGER NOT NULL, `visible` INTEGER NOT NULL, `containerColorInt` INTEGER NOT NULL, `contentColorInt` INTEGER NOT NULL, `operation` TEXT NOT NULL, `agent` TEXT NOT NULL, `prompt` TEXT NOT NULL, PRIMARY KEY(`btnId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                // INSERT OR REPLACE overwrites the single master row, so the stored hash is always
                // this variant's identity hash and rows never pile up.
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '59fe3d6b0fcd75427f72460bca2fb34c')"
                )
            }

            else -> {
                // Every variant other than 0 lands here; id autoincrements, and likes, dislikes
                // and misc are the only nullable user columns.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `user_bio_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `userName` TEXT NOT NULL, `likes` TEXT, `dislikes` TEXT, `misc` TEXT)"
                )
                // Only voicePrompt and obvaRen may be null, and the schema check below expects
                // exactly this nullability.
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS `ally_table` (`allyId` TEXT NOT NULL, `allyName` TEXT NOT NULL, `personality` TEXT NOT NULL, `preferredCommStyle` TEXT NOT NULL, `restrictedCommStyle` TEXT NOT NULL, `language` TEXT NOT NULL, `languageIso` TEXT NOT NULL, `voiceId` TEXT NOT NULL, `adjectives` TEXT NOT NULL, `voiceName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `backgroundHex` TEXT NOT NULL, `tintHex` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `allyType` TEXT NOT NULL, `firestoreId` TEXT NOT NULL, `voicePrompt` TEXT, `obvaRen` TEXT, PRIMARY KEY(`allyId`))"
                )
                connection.execSQL(
                    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)"
                )
                connection.execSQL(
                    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6f17be0e6387c29476d21153b773d663')"
                )
            }
        }
    }

    /**
     * Drops only this variant's data tables and leaves room_master_table in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        when (this.variant) {
            0 -> connection.execSQL("DROP TABLE IF EXISTS `home_button_table`")
            else -> {
                connection.execSQL("DROP TABLE IF EXISTS `user_bio_table`")
                connection.execSQL("DROP TABLE IF EXISTS `ally_table`")
            }
        }
    }

    /**
     * Nothing runs after first creation; the default buttons are seeded by
     * HomeButtonRepository.allButtons when it sees an empty table, not here.
     */
    override fun onCreate(connection: SQLiteConnection) {
        return Unit
    }

    override fun onOpen(connection: SQLiteConnection) {
        when (this.variant) {
            // The cast holds because variant 0 comes only from the HomeButtonDatabase_Impl
            // constructor and 1 only from UserDatabase_Impl. Starting the invalidation tracker on
            // this connection lets observing queries, such as the repository's observeAll flow,
            // emit again when tables change.
            0 -> (this.database as HomeButtonDatabase_Impl).initInvalidationTracker(
                connection
            )

            else -> (this.database as UserDatabase_Impl).initInvalidationTracker(
                connection
            )
        }

        return Unit
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Clears Room's FTS sync triggers before any migration runs.
        dropFtsSyncTriggers(connection)
        return Unit
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
        return Unit
    }

    /**
     * Builds the expected TableInfo for each table and compares it with TableInfo.read from the
     * live connection. A mismatch returns false with an Expected/Found message for Room to report;
     * a match returns true with no message.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult = when (variant) {
        0 -> {
            // Column arguments are name, SQL type, not-null, primary-key position (1 for btnId, 0
            // otherwise), default value and where the column was defined; for example, visible is
            // INTEGER, not null and outside the key.
            val map = mutableMapOf(
                "btnId" to TableInfo.Column("btnId", "TEXT", true, 1, null, 1),
                "text" to TableInfo.Column("text", "TEXT", true, 0, null, 1),
                "index" to TableInfo.Column("index", "INTEGER", true, 0, null, 1),
                "visible" to TableInfo.Column("visible", "INTEGER", true, 0, null, 1),
                "containerColorInt" to TableInfo.Column(
                    "containerColorInt",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ),
                "contentColorInt" to TableInfo.Column(
                    "contentColorInt",
                    "INTEGER",
                    true,
                    0,
                    null,
                    1
                ),
                "operation" to TableInfo.Column("operation", "TEXT", true, 0, null, 1),
                "agent" to TableInfo.Column("agent", "TEXT", true, 0, null, 1),
                "prompt" to TableInfo.Column("prompt", "TEXT", true, 0, null, 1)
            )
            // These empty sets declare that the table has no foreign keys or indices.
            val set = mutableSetOf<TableInfo.ForeignKey>()
            val set2 = mutableSetOf<TableInfo.Index>()
            val tableInfo = TableInfo("home_button_table", map, set, set2)
            val tableInfo2 = TableInfo.read(connection, "home_button_table")
            if (tableInfo != tableInfo2) {
                val stringBuilder = "home_button_table(com.cysarex.assistant.db.home_db.HomeButtonEntity).\n Expected:\n"
                ValidationResult(false, "$stringBuilder$tableInfo\n Found:\n$tableInfo2")
            } else {
                ValidationResult(true, null)
            }
        }
        else -> {
            val map = mutableMapOf(
                "id" to TableInfo.Column("id", "INTEGER", true, 1, null, 1),
                "userName" to TableInfo.Column("userName", "TEXT", true, 0, null, 1),
                "likes" to TableInfo.Column("likes", "TEXT", false, 0, null, 1),
                "dislikes" to TableInfo.Column("dislikes", "TEXT", false, 0, null, 1),
                "misc" to TableInfo.Column("misc", "TEXT", false, 0, null, 1)
            )
            val set = mutableSetOf<TableInfo.ForeignKey>()
            val set2 = mutableSetOf<TableInfo.Index>()
            val tableInfo = TableInfo("user_bio_table", map, set, set2)
            val tableInfo2 = TableInfo.read(connection, "user_bio_table")
            // user_bio_table is checked first and ally_table is compared only if it matches, so a
            // failure reports just the first mismatched table.
            if (tableInfo != tableInfo2) {
                val stringBuilder = "user_bio_table(com.cysarex.assistant.db.user_db.UserBioEntity).\n Expected:\n"
                ValidationResult(false, "$stringBuilder$tableInfo\n Found:\n$tableInfo2")
            } else {
                // These declarations shadow the outer map, set and tableInfo names to describe the
                // second table's expected layout.
                val map = mutableMapOf(
                    "allyId" to TableInfo.Column("allyId", "TEXT", true, 1, null, 1),
                    "allyName" to TableInfo.Column("allyName", "TEXT", true, 0, null, 1),
                    "personality" to TableInfo.Column("personality", "TEXT", true, 0, null, 1),
                    "preferredCommStyle" to TableInfo.Column(
                        "preferredCommStyle",
                        "TEXT",
                        true,
                        0,
                        null,
                        1
                    ),
                    "restrictedCommStyle" to TableInfo.Column(
                        "restrictedCommStyle",
                        "TEXT",
                        true,
                        0,
                        null,
                        1
                    ),
                    "language" to TableInfo.Column("language", "TEXT", true, 0, null, 1),
                    "languageIso" to TableInfo.Column("languageIso", "TEXT", true, 0, null, 1),
                    "voiceId" to TableInfo.Column("voiceId", "TEXT", true, 0, null, 1),
                    "adjectives" to TableInfo.Column("adjectives", "TEXT", true, 0, null, 1),
                    "voiceName" to TableInfo.Column("voiceName", "TEXT", true, 0, null, 1),
                    "isSelected" to TableInfo.Column("isSelected", "INTEGER", true, 0, null, 1),
                    "backgroundHex" to TableInfo.Column("backgroundHex", "TEXT", true, 0, null, 1),
                    "tintHex" to TableInfo.Column("tintHex", "TEXT", true, 0, null, 1),
                    "iconUrl" to TableInfo.Column("iconUrl", "TEXT", true, 0, null, 1),
                    "allyType" to TableInfo.Column("allyType", "TEXT", true, 0, null, 1),
                    "firestoreId" to TableInfo.Column("firestoreId", "TEXT", true, 0, null, 1),
                    "voicePrompt" to TableInfo.Column("voicePrompt", "TEXT", false, 0, null, 1),
                    "obvaRen" to TableInfo.Column("obvaRen", "TEXT", false, 0, null, 1)
                )
                val set = mutableSetOf<TableInfo.ForeignKey>()
                val set2 = mutableSetOf<TableInfo.Index>()
                val tableInfo = TableInfo("ally_table", map, set, set2)
                val tableInfo2 = TableInfo.read(connection, "ally_table")
                if (tableInfo != tableInfo2) {
                    val stringBuilder = "ally_table(com.cysarex.assistant.db.user_db.AllyEntity).\n Expected:\n"
                    ValidationResult(false, "$stringBuilder$tableInfo\n Found:\n$tableInfo2")
                } else {
                    // Reached only when both user tables match their expected layouts.
                    ValidationResult(true, null)
                }
            }
        }
    }
}
