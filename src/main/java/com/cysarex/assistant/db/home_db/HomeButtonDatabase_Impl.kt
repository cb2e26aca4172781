/*
 * Supplies the concrete database behind HomeButtonDatabase. It hands out a single lazily built
 * HomeButtonDao, registers home_button_table with the invalidation tracker, and passes schema
 * opening to HomeDatabaseCallback. That callback reaches the protected tracker setup through
 * initInvalidationTracker.
 */
package com.cysarex.assistant.db.home_db

import app.cache.SwitchInvoker
import ha.g_2
import ha.y_2
import app.home.HomeButtonDao
import app.home.HomeDatabaseCallback
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

internal class HomeButtonDatabase_Impl : HomeButtonDatabase() {
    /**
     * The DAO is created on the first homeButtonDao() call and then reused, so each database
     * instance hands out one DAO object.
     */
    private val homeButtonDao: Lazy<HomeButtonDao> = lazy { SwitchInvoker(this, 23)() as HomeButtonDao }

    /**
     * No auto-migrations are supplied, so upgrades rely on the manual migrations
     * HomeButtonDatabase registers.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList<Migration>()

    override fun createInvalidationTracker(): g_2 {
        // Both maps stay empty, so only the table name passed below is tracked.
        val _db = LinkedHashMap<String, String>()
        val _stmt = LinkedHashMap<String, Set<String>>()
        return g_2(
            this,
            _db,
            _stmt,
            "home_button_table",
        )
    }

    override fun createOpenDelegate(): y_2 = HomeDatabaseCallback(this)

    override fun clearAllTables() {
        performClear(false, "home_button_table")
    }

    /** internalInitInvalidationTracker is protected; the open delegate (a separate class here) calls it through this. */
    fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
        // The DAO is registered with an empty converter list, so no type converters are required
        // for it.
        _typeConvertersMap.put(HomeButtonDao::class, emptyList<KClass<out Any>>())
        return _typeConvertersMap
    }

    override fun homeButtonDao(): HomeButtonDao = homeButtonDao.value
}
