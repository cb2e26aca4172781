// d0.c_2: an R8-merged class of static helpers from several libraries. I = androidx.room's
// DBUtil.performSuspending(db, isReadOnly, inTransaction, block), with the block as second argument.
package d0

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

object c_2 {
    @JvmStatic
    suspend fun <R> I(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}
