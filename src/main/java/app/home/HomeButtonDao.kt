package app.home

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection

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
}
