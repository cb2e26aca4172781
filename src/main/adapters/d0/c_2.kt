// d0.c_2: an R8-merged class of static helpers from several libraries. I = androidx.room's
// DBUtil.performSuspending(db, isReadOnly, inTransaction, block), with the block as second argument.
package d0

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object c_2 {
    @JvmStatic
    suspend fun <R> I(db: RoomDatabase, block: (SQLiteConnection) -> R, isReadOnly: Boolean, inTransaction: Boolean): R =
        performSuspending(db, isReadOnly, inTransaction, block)

    // j = androidx.compose.runtime's StateFlow<T>.collectAsState(), with the composer and change flags
    // the compiled callers pass (handed on through Java, which can pass them).
    @JvmStatic
    fun <T> j(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> =
        StateFlowCollection.collectAsState(flow, composer, changed)

    // h = androidx.compose.runtime's Flow<T>.collectAsState(initial), handed on through Java as j is.
    @JvmStatic
    fun <R> h(flow: kotlinx.coroutines.flow.Flow<R>, initial: R, composer: Composer): State<R> =
        StateFlowCollection.collectAsState(flow, initial, composer, 0)
}
