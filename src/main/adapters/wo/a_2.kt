// R8-merged static helpers under wo.a_2; p = androidx.room.Room.databaseBuilder(context, klass, name)
package wo

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration

object a_2 {
    @JvmStatic
    fun <T : RoomDatabase> p(context: Context, klass: Class<T>, name: String?): RoomDatabase.Builder<T> =
        Room.databaseBuilder(context, klass, name)

    /** ReusableContentHost(active, content) with the composer and changed flags the restart lambda passes (through Java). */
    @JvmStatic
    fun b(active: Boolean, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        a_2Calls.reusableContentHost(active, content, composer, changed)
    }
}

/** RoomDatabase.Builder.addMigrations */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.a(vararg migrations: Migration): RoomDatabase.Builder<T> =
    addMigrations(*migrations)

/** RoomDatabase.Builder.build */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.b(): T = build()
