package com.cysarex.assistant.db.home_db

import ha.u_2
import app.home.HomeButtonDao
import app.home.UserDbMigration
import android.content.Context
import androidx.room.Room

abstract class HomeButtonDatabase : u_2() {
    abstract fun homeButtonDao(): HomeButtonDao

    companion object {
        /**
         * Volatile so that a write from one thread is seen by every other thread.
         */
        @Volatile
        var INSTANCE: HomeButtonDatabase? = null

        // Schema migrations from version 2 up to version 5
        val migration_2_3 = UserDbMigration(2, 3, 0)

        val migration_3_4 = UserDbMigration(3, 4, 1)

        val migration_4_5 = UserDbMigration(4, 5, 2)

        /**
         * Builds the database with its three migrations. The file name follows the package, as
         * the user database's "user_db" does.
         */
        fun buildDatabase(context: Context): HomeButtonDatabase =
            Room.databaseBuilder(context.applicationContext, HomeButtonDatabase::class.java, "home_db")
                .addMigrations(migration_2_3, migration_3_4, migration_4_5)
                .build()
    }
}
