package ui.pointer

import androidx.sqlite.SQLiteConnection
import app.home.HomeButtonDao
import app.home.HomeButtonEntity
import app.home.bindHomeButton

/**
 * A write-transaction body on the home button table, run through the DAO's database. Kind 0 (the
 * only kind its callers build) stores every entity of [entities], replacing a row with the same
 * btnId, as [HomeButtonDao.insertOrUpdate] does for one: the home button repository seeds an empty
 * table with the default buttons through it.
 */
class TimeoutJob(val dao: HomeButtonDao, val entities: List<*>, val kind: Int) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(
            "INSERT OR REPLACE INTO `home_button_table` (`btnId`,`text`,`index`,`visible`,`containerColorInt`,`contentColorInt`,`operation`,`agent`,`prompt`) VALUES (?,?,?,?,?,?,?,?,?)"
        )
        try {
            for (entity in entities) {
                bindHomeButton(statement, entity as HomeButtonEntity)
                statement.step()
                statement.reset()
            }
        } finally {
            statement.close()
        }
    }
}
