/*
 * Returns the app's one UserDatabase, building it on first use with AllyMapper's five migrations.
 */
package app.userdb

import android.content.Context
import com.cysarex.assistant.db.user_db.UserDatabase
import wo.a
import wo.b

class UserDatabaseProvider {
    fun getDatabase(context: Context): UserDatabase {
        return UserDatabase.instance ?: synchronized(this) {
            // Uses the application context and the file name user_db, so no shorter-lived context
            // is held.
            val builder = wo.a_2.p(context.applicationContext, UserDatabase::class.java, "user_db")
            builder.a(
                AllyMapper.MIGRATION_1_2,
                AllyMapper.MIGRATION_2_3,
                AllyMapper.MIGRATION_3_4,
                AllyMapper.MIGRATION_4_5,
                AllyMapper.MIGRATION_5_4
            )
            builder.b()
                .also { UserDatabase.instance = it }
        }
    }
}
