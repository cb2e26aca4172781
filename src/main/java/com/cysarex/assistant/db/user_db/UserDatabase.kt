/*
 * Defines an abstract Room database with two DAO accessors, plus a companion holding a volatile
 * instance field and a builder that delegates to UserDatabaseProvider.
 */
package com.cysarex.assistant.db.user_db

import room.RoomDatabase
import app.userdb.AllyDao
import app.userdb.UserDbHolder
import android.content.Context
import app.userdb.UserDatabaseProvider

abstract class UserDatabase : RoomDatabase() {
    companion object {
        @JvmField
        @Volatile
        var instance: UserDatabase? = null

        /** Builds the database through UserDatabaseProvider ("user_db" with its migrations). */
        fun buildDatabase(context: Context): UserDatabase = UserDatabaseProvider().getDatabase(context)
    }

    abstract fun allyDao(): AllyDao
    abstract fun userDao(): UserDbHolder
}
