package app.home

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.userdb.AllyEntity

/**
 * Room's update adapters in one class, picked by kind: 0 updates a HomeButtonEntity row, 1 an
 * AllyEntity row. Every column is rewritten and the row is matched by its primary key (btnId or
 * allyId); a key with no row updates nothing.
 */
class DaoBatchRunner(val kind: Int) : EntityDeleteOrUpdateAdapter<Any>() {

    override fun createQuery(): String = when (kind) {
        0 -> "UPDATE OR ABORT `home_button_table` SET `btnId` = ?,`text` = ?,`index` = ?,`visible` = ?,`containerColorInt` = ?,`contentColorInt` = ?,`operation` = ?,`agent` = ?,`prompt` = ? WHERE `btnId` = ?"
        else -> "UPDATE OR ABORT `ally_table` SET `allyId` = ?,`allyName` = ?,`personality` = ?,`preferredCommStyle` = ?,`restrictedCommStyle` = ?,`language` = ?,`languageIso` = ?,`voiceId` = ?,`adjectives` = ?,`voiceName` = ?,`isSelected` = ?,`backgroundHex` = ?,`tintHex` = ?,`iconUrl` = ?,`allyType` = ?,`firestoreId` = ?,`voicePrompt` = ?,`obvaRen` = ? WHERE `allyId` = ?"
    }

    override fun bind(statement: SQLiteStatement, entity: Any) {
        when (kind) {
            0 -> {
                val button = entity as HomeButtonEntity
                bindHomeButton(statement, button)
                statement.bindText(10, button.btnId)
            }
            else -> {
                val ally = entity as AllyEntity
                bindAlly(statement, ally)
                statement.bindText(19, ally.allyId)
            }
        }
    }
}

/** Binds the 9 home button columns in table order, starting at index 1. */
internal fun bindHomeButton(statement: SQLiteStatement, button: HomeButtonEntity) {
    statement.bindText(1, button.btnId)
    statement.bindText(2, button.text)
    statement.bindLong(3, button.index.toLong())
    statement.bindLong(4, if (button.visible) 1L else 0L)
    statement.bindLong(5, button.containerColorInt.toLong())
    statement.bindLong(6, button.contentColorInt.toLong())
    statement.bindText(7, button.operation)
    statement.bindText(8, button.agent)
    statement.bindText(9, button.prompt)
}
