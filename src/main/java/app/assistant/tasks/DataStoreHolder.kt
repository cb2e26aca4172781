/*
 * Creates a DataStore for a named store as soon as a holder is built, and runs update tasks
 * against it synchronously.
 */
package app.assistant.tasks

import android.content.Context
import androidx.datastore.core.DataStore
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runBlocking
import tasks.DataStoreUpdateTask
import at.a

class DataStoreHolder(context: Context, val storeName: String) {
    val threadLocal = ThreadLocal<Any?>()
    /**
     * Resolved eagerly at construction from the store name, two DataStoreFactories bound to this
     * holder and the companion's property reference, then cast to DataStore.
     */
    val dataStore: DataStore<*> = at.c_2.y(
        storeName,
        i4.a2_2(DataStoreFactories(this, 0), 22),
        DataStoreFactories(this, 1),
        8
    ).a(context, properties[0]) as DataStore<*>

    /**
     * Blocks the calling thread until the DataStoreUpdateTask carrying this callback has finished.
     */
    fun runBlockingTask(callback: Function1<*, *>) {
        runBlocking(EmptyCoroutineContext, DataStoreUpdateTask(this, callback, null, 5))
    }

    companion object {
        // Property reference handed to the delegate when the data store is resolved
        val properties: Array<ap.x_2> = arrayOf(
            kotlin.jvm.internal.d0_2.a.h(
                kotlin.jvm.internal.w_2(
                    DataStoreHolder::class.java,
                    "dataStore",
                    "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;"
                )
            )
        )
    }
}
