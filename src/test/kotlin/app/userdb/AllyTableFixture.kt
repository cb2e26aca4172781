package app.userdb

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import app.home.DaoRunner

/**
 * The user database's ally table as HomeDatabaseCallback (still left out) creates it, on an in-memory
 * connection, for the first commit's ally queries that run on a connection.
 */
object AllyTableFixture {
    fun open(vararg allies: AllyEntity): SQLiteConnection {
        val connection = AndroidSQLiteDriver().open(":memory:")
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ally_table` (`allyId` TEXT NOT NULL, `allyName` TEXT NOT NULL, `personality` TEXT NOT NULL, `preferredCommStyle` TEXT NOT NULL, `restrictedCommStyle` TEXT NOT NULL, `language` TEXT NOT NULL, `languageIso` TEXT NOT NULL, `voiceId` TEXT NOT NULL, `adjectives` TEXT NOT NULL, `voiceName` TEXT NOT NULL, `isSelected` INTEGER NOT NULL, `backgroundHex` TEXT NOT NULL, `tintHex` TEXT NOT NULL, `iconUrl` TEXT NOT NULL, `allyType` TEXT NOT NULL, `firestoreId` TEXT NOT NULL, `voicePrompt` TEXT, `obvaRen` TEXT, PRIMARY KEY(`allyId`))",
        )
        // AllyDao.insertOrUpdate's insert adapter.
        allies.forEach { DaoRunner(1).insert(connection, it) }
        return connection
    }

    fun ally(id: String, name: String, firestoreId: String = "", selected: Boolean = false, voicePrompt: String? = null) =
        AllyEntity(
            id, name, "calm", "short", "", "English", "en", "v-$id", "kind", "Voice",
            selected, "#000000", "#FFFFFF", "icon", "custom", firestoreId, voicePrompt, null,
        )
}
