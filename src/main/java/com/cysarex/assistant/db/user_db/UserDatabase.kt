package com.cysarex.assistant.db.user_db

import room.RoomDatabase
import app.userdb.AllyDao
import app.userdb.UserDbHolder

abstract class UserDatabase : RoomDatabase() {
    companion object {
        /**
         * Volatile so a database assigned on one thread is seen by others; null until set.
         */
        @JvmField
        @Volatile
        var instance: UserDatabase? = null
    }

    abstract fun userBioDao(): AllyDao
    abstract fun allyDao(): UserDbHolder
}
