package app.home

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import app.country.ButtonActions
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of home_button_table, built once by HomeButtonDatabase_Impl. Reads of the table go
 * through app.camera3.DispatchLambda(28) (all rows by index) on [database].
 */
class HomeButtonDao(val database: RoomDatabase) {
    val updateAdapter: DaoBatchRunner = DaoBatchRunner(0)

    /** The same database under the short name the flow code uses. */
    val db: RoomDatabase
        get() = database

    /**
     * Deletes every row, in a write transaction. The same statement is the last branch of
     * app.camera3.DispatchLambda, which stays out of the normal build for now.
     */
    suspend fun clearAll() {
        d0.c_2.I(database, { connection: SQLiteConnection ->
            val statement = connection.prepare("DELETE FROM home_button_table")
            try {
                statement.step()
            } finally {
                statement.close()
            }
        }, false, true)
    }

    /** Rewrites each button's row, matched by btnId; buttons with no row are not added. */
    suspend fun updateAll(buttons: List<HomeButtonEntity>) {
        d0.c_2.I(database, { connection -> updateAdapter.handleMultiple(connection, buttons) }, false, true)
    }

    /** Every row ordered by `index`, emitted again whenever home_button_table changes. */
    fun observeAll(): Flow<List<HomeButtonEntity>> =
        createFlow(database, false, arrayOf("home_button_table")) { connection -> readAll(connection) }

    /** Writes [button], replacing the row with the same btnId when there is one. */
    suspend fun insertOrUpdate(button: HomeButtonEntity) {
        d0.c_2.I(database, { connection: SQLiteConnection ->
            val statement = connection.prepare(
                "INSERT OR REPLACE INTO `home_button_table` (`btnId`,`text`,`index`,`visible`,`containerColorInt`,`contentColorInt`,`operation`,`agent`,`prompt`) VALUES (?,?,?,?,?,?,?,?,?)"
            )
            try {
                bindHomeButton(statement, button)
                statement.step()
            } finally {
                statement.close()
            }
        }, false, true)
    }

    /** Deletes the row whose btnId is [btnId] (ButtonActions case 8). */
    suspend fun delete(btnId: String) {
        d0.c_2.I(database, ButtonActions(btnId, 8), false, true)
    }

    /** The row whose btnId is [btnId], or null (ButtonActions case 9). */
    suspend fun get(btnId: String): HomeButtonEntity? =
        d0.c_2.I(database, ButtonActions(btnId, 9), true, false) as HomeButtonEntity?

    private fun readAll(connection: SQLiteConnection): List<HomeButtonEntity> {
        val statement = connection.prepare("Select * from home_button_table order by `index`")
        try {
            val btnId = getColumnIndexOrThrow(statement, "btnId")
            val text = getColumnIndexOrThrow(statement, "text")
            val index = getColumnIndexOrThrow(statement, "index")
            val visible = getColumnIndexOrThrow(statement, "visible")
            val containerColorInt = getColumnIndexOrThrow(statement, "containerColorInt")
            val contentColorInt = getColumnIndexOrThrow(statement, "contentColorInt")
            val operation = getColumnIndexOrThrow(statement, "operation")
            val agent = getColumnIndexOrThrow(statement, "agent")
            val prompt = getColumnIndexOrThrow(statement, "prompt")
            val list = ArrayList<HomeButtonEntity>()
            while (statement.step()) {
                list.add(
                    HomeButtonEntity(
                        btnId = statement.getText(btnId),
                        text = statement.getText(text),
                        index = statement.getLong(index).toInt(),
                        visible = statement.getLong(visible).toInt() != 0,
                        containerColorInt = statement.getLong(containerColorInt).toInt(),
                        contentColorInt = statement.getLong(contentColorInt).toInt(),
                        operation = statement.getText(operation),
                        agent = statement.getText(agent),
                        prompt = statement.getText(prompt),
                    )
                )
            }
            return list
        } finally {
            statement.close()
        }
    }
}
