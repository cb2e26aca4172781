/*
 * Implements UserDatabase for Room's runtime: it tracks changes on user_bio_table and ally_table,
 * hands opening and schema work to HomeDatabaseCallback, and builds each DAO once, on first
 * request. The open delegate calls initInvalidationTracker with its connection, and clearAllTables
 * empties both tables. No auto-migrations or type converters are registered.
 */
package com.cysarex.assistant.db.user_db

import app.home.HomeDatabaseCallback
import kotlin.reflect.KClass
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import room.InvalidationTracker
import room.RoomOpenDelegate
import app.userdb.AllyDao
import app.userdb.AllyDao as AllyDao_Impl
import app.userdb.UserDbHolder
import app.userdb.UserDbHolder as UserDbHolder_Impl

class UserDatabase_Impl : UserDatabase() {
  /**
   * Holds the UserDbHolder despite its name; lazy builds it once, on the first userDao() call, and
   * the default synchronized mode lets only one thread create it.
   */
  private val _allyDao: Lazy<UserDbHolder> = lazy {
    UserDbHolder_Impl(this)
  }

  /**
   * Holds the AllyDao, which allyDao() returns.
   */
  private val _userBioDao: Lazy<AllyDao> = lazy {
    AllyDao_Impl(this)
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = mutableListOf()

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: LinkedHashMap<String, String> = LinkedHashMap<String, String>()
    val _viewTables: LinkedHashMap<String, Set<String>> = LinkedHashMap<String, Set<String>>()
    // Writes to these two tables notify observers; both maps are empty, so no shadow or view
    // tables exist.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_bio_table",
        "ally_table")
  }

  override fun createOpenDelegate(): RoomOpenDelegate = HomeDatabaseCallback(this)

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = mutableSetOf()

  override fun clearAllTables() {
    performClear(false, "user_bio_table", "ally_table")
  }

  /** internalInitInvalidationTracker is protected; the open delegate (a separate class here) calls it through this. */
  fun initInvalidationTracker(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

  override fun getRequiredTypeConverterClasses(): LinkedHashMap<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: LinkedHashMap<KClass<*>, List<KClass<*>>> =
        LinkedHashMap<KClass<*>, List<KClass<*>>>()
    _typeConvertersMap.put(UserDbHolder::class, emptyList<KClass<Any>>())
    _typeConvertersMap.put(AllyDao::class, emptyList<KClass<Any>>())
    return _typeConvertersMap
  }

  override fun allyDao(): AllyDao = _userBioDao.value

  override fun userDao(): UserDbHolder = _allyDao.value
}
