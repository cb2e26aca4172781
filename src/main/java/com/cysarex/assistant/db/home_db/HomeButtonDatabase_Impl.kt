package com.cysarex.assistant.db.home_db

import app.cache.SwitchInvoker
import ha.g_2
import ha.y_2
import app.home.HomeButtonDao
import app.home.HomeDatabaseCallback
import kotlin.reflect.KClass

internal class HomeButtonDatabase_Impl : HomeButtonDatabase() {
    /**
     * The DAO is built on the first userDao() call, then that same instance is returned.
     */
    private val homeButtonDao: Lazy<HomeButtonDao> = lazy(SwitchInvoker(this, 23))

    override fun a(map: LinkedHashMap<Any?, Any?>): List<Any?> =
        ArrayList<Any?>()

    override fun b(): g_2 {
        val _db = LinkedHashMap<Any?, Any?>()
        val _stmt = LinkedHashMap<Any?, Any?>()
        return g_2(
            this,
            _db,
            _stmt,
            "home_button_table",
        )
    }

    override fun c(): y_2 = HomeDatabaseCallback(this)

    override fun e(): Set<Any> = LinkedHashSet<Any>()

    override fun f(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap = LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>()
        // HomeButtonDao maps to an empty list, so no type converters are registered for it.
        _typeConvertersMap.put(HomeButtonDao::class, emptyList<KClass<out Any>>())
        return _typeConvertersMap
    }

    override fun userDao(): HomeButtonDao = homeButtonDao.value
}
