package app.home

import android.content.Context
import com.cysarex.assistant.db.home_db.HomeButtonDatabase
import com.cysarex.assistant.db.home_db.HomeButtonModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import timber.log.Timber
import app.util2.toUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.shortcuts.FlowDispatchLambda

class HomeButtonRepository(context: Context) {
    val dao: HomeButtonDao

    init {
        // The scope is created but not kept
        CoroutineScope(Dispatchers.IO)
        // The lock on the companion ensures only the first caller builds the database. Every later
        // repository reuses the instance stored in INSTANCE.
        val db = synchronized(HomeButtonDatabase.Companion) {
            var instance = HomeButtonDatabase.INSTANCE
            if (instance == null) {
                instance = HomeButtonDatabase.Companion.buildDatabase(context)
                HomeButtonDatabase.INSTANCE = instance
            }
            instance
        }
        dao = db.homeButtonDao()
    }

    /**
     * Clear all home button data from the database
     *
     * @return true if clear was successful, false otherwise
     */
    suspend fun clearAll(): Boolean {
        Timber.e("HomeButtonRepo: Clearing all home button data from database")
        return try {
            dao.clearAll()
            Timber.e("HomeButtonRepo: Successfully cleared all home button data")
            true
        } catch (e: Exception) {
            Timber.d(e, "HomeButtonRepo: Failed to clear home button data")
            false
        }
    }

    /**
     * Store home button data in the home button database
     *
     * @param buttons list of home button models to store
     */
    suspend fun updateAll(buttons: List<HomeButtonModel>) {
        Timber.e("HomeButtonRepo: Updating ${buttons.size} buttons")
        val uiModels = buttons.map(HomeButtonModel::toUiModel)
        dao.updateAll(uiModels)
    }

    /**
     * Every button ordered by position, emitted again whenever the table changes; an empty table is seeded with
     * the default buttons (FlowDispatchLambda kind 10).
     */
    @Suppress("UNCHECKED_CAST")
    val allButtons: Flow<List<HomeButtonModel>>
        get() = flow { dao.observeAll().collect(FlowDispatchLambda(10, this, this@HomeButtonRepository)) }

    suspend fun insertOrUpdateButton(button: HomeButtonModel) {
        dao.insertOrUpdate(button.toUiModel())
    }

    suspend fun deleteButton(btnId: String) {
        dao.delete(btnId)
    }

    suspend fun getButton(btnId: String): HomeButtonEntity? = dao.get(btnId)
}
